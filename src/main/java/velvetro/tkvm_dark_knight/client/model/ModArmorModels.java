/*
 * Builds the geometry definition for a helmet layer. It starts from the standard humanoid mesh and
 * gives the head part a slightly inflated 8×8×8 box. Under the head it hangs a tree of extra
 * parts: a top strip, two flat side plates, a visor group of three plates and an empty part. The
 * other humanoid parts are re-added with no cubes, so only the head tree draws, on a 64×64
 * texture.
 */
package velvetro.tkvm_dark_knight.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModArmorModels {

    public static final ModelLayerLocation DARK_KNIGHT_HELMET =
            new ModelLayerLocation(new ResourceLocation("tkvm_dark_knight", "dark_knight_helmet"), "main");

    public static LayerDefinition createDarkKnightHelmetLayer() {
        // Zero deformation and zero offset give the standard humanoid layout as the starting
        // point; parts added below under the same names take the place of its defaults.
        MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
        PartDefinition root = mesh.m_171576_();

        // The 0.02 inflation puts this box just outside a plain head box of the same size, so the
        // two surfaces do not share a plane.
        PartDefinition head = root.m_171599_(
                "head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 21).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.02F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F)
        );

        // The identity pose makes every part below follow the head; its 1×1×8 strip starts at y
        // -8.3, just above the head box's top face at -8.
        PartDefinition head2 = head.m_171599_(
                "head2",
                CubeListBuilder.m_171558_()
                        .m_171514_(46, 55).m_171488_(-0.525F, -8.3F, -3.95F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F)
        );

        head2.m_171599_(
                "ridge2_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(55, 47).m_171488_(-1.0F, -1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.475F, -7.8163F, -2.6211F, 0.4363F, 0.0F, 0.0F)
        );

        // Both side plates have zero width in x, with pivots at x -4 and 4, the head box's side
        // faces; they share the texture region at (0, -12).
        head2.m_171599_(
                "wings2_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, -12).m_171480_()
                        .m_171488_(1.0F, -6.0F, -4.0F, 0.0F, 9.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-4.0F, -7.75F, 1.0F, -0.3491F, 0.0F, 0.0F)
        );

        head2.m_171599_(
                "wings_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, -12).m_171488_(-1.0F, -6.0F, -4.0F, 0.0F, 9.0F, 12.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(4.0F, -7.75F, 0.75F, -0.3491F, 0.0F, 0.0F)
        );

        // Holds no cubes itself; its pose is the pivot and tilt shared by the three plates below,
        // so changing it moves the whole group.
        PartDefinition visor = head2.m_171599_(
                "visor",
                CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.0F, -4.25F, -0.75F, 0.4363F, 0.0F, 0.0F)
        );

        visor.m_171599_(
                "cube_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(3, 57).m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.3629F, -2.25F, -3.4484F, 0.0F, -0.7854F, 0.0F)
        );

        visor.m_171599_(
                "cube_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(17, 58).m_171488_(-4.0F, -2.0F, -1.0F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.0513F, -3.25F, -0.6199F, -1.5708F, -0.7854F, 0.0F)
        );

        // Same size and texture region as cube_r1 but with the opposite y rotation, forming the
        // other side of the visor.
        visor.m_171599_(
                "cube_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(3, 57).m_171480_()
                        .m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.4655F, -2.25F, -3.4484F, 0.0F, 0.7854F, 0.0F)
        );

        head2.m_171599_(
                "bevel",
                CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.0F, -2.0F, -4.7F, 0.3054F, 0.0F, 0.0F)
        );

        // Re-adding these with empty cube lists keeps every humanoid part name present while only
        // the head tree carries geometry.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // Texture offsets must fit this 64×64 sheet: with the usual box unwrap, the 1×1×8 strip at
        // (46, 55) spans 2×(8+1) = 18 across and 8+1 = 9 down, ending exactly at 64, 64.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
