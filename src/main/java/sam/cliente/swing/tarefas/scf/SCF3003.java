/*
 * Builds a report dialog that collects filter ranges and passes them to
 * SCF3003BO.getDocumentosByMovimento to produce the "Documentos por Movimento" report. The ranges
 * cover movement numbers, Ab45, Ab15 and Ab80 codes, document numbers, and emission and due dates.
 * The constructor runs initComponents, which places nested titled panels at fixed coordinates and
 * sizes the window with pack. It then ties each pair of code fields to ControleDeNavegacao
 * objects, which a ButtonList shares, and sets the focus order. windowLoad links each
 * initial/final pair of controls. executaImprimir reads the same component fields inside a
 * MultitecSwingThread and stores the business object's result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF3003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio; the inherited report-name field, parameter map and print
 * field carry the title and result between the base class and executaImprimir.
 */
public class SCF3003 extends TelaRelatorio {

    /**
     * Titled "Banco" panel holding the initial and final Ab45 code fields, their name labels and
     * the ButtonList that opens the lookup for both.
     */
    private Panel pnlControleAb45;
    private Label labelAb45codigoIni;
    /**
     * Code entry for the initial Ab45 record; controleAb45Ini binds it to the "ab45codigo"
     * property and fills lblAb45nomeIni from "ab45nome".
     */
    private TextFieldNavegacao nvgAb45codigoIni;
    private Label lblAb45nomeIni;
    private Label labelAb45codigoFin;
    private TextFieldNavegacao nvgAb45codigoFin;
    private Label lblAb45nomeFin;
    /**
     * Lookup button shared by both Ab45 controls; at print time its getWhereInicialFinal()
     * supplies the Ab45 filter passed to the business object.
     */
    private ButtonList btlAb45;
    private Panel pnlControleDa022;
    private Label labelDa022movimIni;
    private Label labelDa022movimFin;
    /**
     * Movement range fields are read with getValorLong when printing, so they are configured with
     * setWorkLong(true) and a 1..999999999 range.
     */
    private TextFieldInteger txtDa022movimIni;
    private TextFieldInteger txtDa022movimFin;
    private Panel panel1;
    private Panel pnlControleAa80;
    private Label labelab80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelab80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel panel4;
    private Label label4;
    private Label label5;
    /**
     * Document-number range; read with getValorInteger when printing and passed to the business
     * object as the number limits.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Due-date range fields; read with getValorDate and passed as the last two dates before the
     * parameter map.
     */
    private TextFieldData txtDtVctoIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtVctoFin;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    /**
     * Each Ini/Fin pair binds one code field and one description label to a VO class. windowLoad
     * links the pairs, and the ButtonList holding them builds the where clause.
     */
    private ControleDeNavegacao controleAb45Ini;
    private ControleDeNavegacao controleAb45Fin;
    private ControleDeNavegacao controleDa022Ini;
    private ControleDeNavegacao controleDa022Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;

    /**
     * initComponents has to run before the report name is set, because the components it builds
     * and the window size set by pack come first; the base class's report-name field is then
     * filled with the default title sent as TITULO_RELATORIO.
     */
    public SCF3003(Frame frame) {
        super(frame);
        setTitle("SCF3003 - Documentos por Movimento");
        initComponents();

        super.getTxtNomeRelatorio().setText("Documentos por Movimento");
    }

    /**
     * Creates every component and lays it out at absolute pixel positions. It then packs and
     * centres the window, binds the lookup controls and sets the focus order. The binding and
     * focus steps need the components built earlier in this method.
     */
    protected void initComponents() {
        pnlControleAb45 = new Panel();
        labelAb45codigoIni = new Label();
        nvgAb45codigoIni = new TextFieldNavegacao();
        lblAb45nomeIni = new Label();
        labelAb45codigoFin = new Label();
        nvgAb45codigoFin = new TextFieldNavegacao();
        lblAb45nomeFin = new Label();
        btlAb45 = new ButtonList();
        pnlControleDa022 = new Panel();
        labelDa022movimIni = new Label();
        labelDa022movimFin = new Label();
        txtDa022movimIni = new TextFieldInteger();
        txtDa022movimFin = new TextFieldInteger();
        panel1 = new Panel();
        pnlControleAa80 = new Panel();
        labelab80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelab80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        panel4 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtDtVctoIni = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtDtVctoFin = new TextFieldData();
        panel9 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();

        //======== this ========
        Container contentPane = this.getContentPane();
        // A null layout means every child is placed by setBounds. No layout manager computes
        // preferred sizes, so each container works them out by hand in the "compute preferred
        // size" blocks.
        contentPane.setLayout(null);

        //======== pnlControleAb45 ========
        {
            // Every group panel gets a titled border in bold Tahoma 11. The border's insets are
            // what getInsets() returns later when the preferred size is computed.
            pnlControleAb45.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb45.setLayout(null);

            //---- labelAb45codigoIni ----
            labelAb45codigoIni.setText("Inicial");
            pnlControleAb45.add(labelAb45codigoIni);
            // Plain labels keep their preferred size and are only pinned at a point, so a longer
            // text grows to the right without moving anything else.
            labelAb45codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb45codigoIni.getPreferredSize()));

            //---- nvgAb45codigoIni ----
            nvgAb45codigoIni.setMaxLength(4);
            pnlControleAb45.add(nvgAb45codigoIni);
            // The width is fixed at 57 px, but the height comes from the field's preferred height
            // so it matches its font.
            nvgAb45codigoIni.setBounds(39, 16, 57, nvgAb45codigoIni.getPreferredSize().height);

            //---- lblAb45nomeIni ----
            lblAb45nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb45.add(lblAb45nomeIni);
            // The lowered bevel marks the label as read-only output. The control writes the
            // "ab45nome" value here, so the label sits beside the code field at the same y (16).
            lblAb45nomeIni.setBounds(99, 16, 309, 20);

            //---- labelAb45codigoFin ----
            labelAb45codigoFin.setText("Final");
            pnlControleAb45.add(labelAb45codigoFin);
            labelAb45codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb45codigoFin.getPreferredSize()));

            //---- nvgAb45codigoFin ----
            nvgAb45codigoFin.setMaxLength(4);
            pnlControleAb45.add(nvgAb45codigoFin);
            nvgAb45codigoFin.setBounds(39, 41, 57, nvgAb45codigoFin.getPreferredSize().height);

            //---- lblAb45nomeFin ----
            lblAb45nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb45.add(lblAb45nomeFin);
            lblAb45nomeFin.setBounds(99, 41, 309, 20);
            pnlControleAb45.add(btlAb45);
            // The button is centred vertically between the two rows (y 23, height 31) at the right
            // edge, because it serves both the initial and final controls.
            btlAb45.setBounds(412, 23, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the furthest right and bottom edges of the children and adds the right and
                // bottom insets. Left and top insets are left out because child coordinates
                // already include that offset. Here the widest child is btlAb45 (412+40=452) and
                // the lowest is lblAb45nomeFin (41+20=61), so the preferred size is
                // 452+insets.right by 61+insets.bottom.
                for (int i = 0; i < pnlControleAb45.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb45.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb45.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb45.setMinimumSize(preferredSize);
                pnlControleAb45.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb45);
        // The explicit bounds set the panel's real size on the null-layout content pane; this
        // panel starts at x=121, right where the movement panel (3+118) ends.
        pnlControleAb45.setBounds(121, 0, 460, 68);

        //======== pnlControleDa022 ========
        {
            pnlControleDa022.setBorder(new TitledBorder(null, "Movimento", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlControleDa022.setLayout(null);

            //---- labelDa022movimIni ----
            labelDa022movimIni.setText("Inicial");
            pnlControleDa022.add(labelDa022movimIni);
            labelDa022movimIni.setBounds(new Rectangle(new Point(8, 22), labelDa022movimIni.getPreferredSize()));

            //---- labelDa022movimFin ----
            labelDa022movimFin.setText("Final");
            pnlControleDa022.add(labelDa022movimFin);
            labelDa022movimFin.setBounds(new Rectangle(new Point(8, 47), labelDa022movimFin.getPreferredSize()));

            //---- txtDa022movimIni ----
            txtDa022movimIni.setMinValue(1L);
            txtDa022movimIni.setText("000000001");
            txtDa022movimIni.setMaxValue(999999999L);
            txtDa022movimIni.setWorkLong(true);
            pnlControleDa022.add(txtDa022movimIni);
            txtDa022movimIni.setBounds(40, 15, 71, txtDa022movimIni.getPreferredSize().height);

            //---- txtDa022movimFin ----
            txtDa022movimFin.setMinValue(1L);
            txtDa022movimFin.setText("000000001");
            txtDa022movimFin.setMaxValue(999999999L);
            txtDa022movimFin.setWorkLong(true);
            pnlControleDa022.add(txtDa022movimFin);
            txtDa022movimFin.setBounds(40, 40, 71, txtDa022movimFin.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleDa022.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa022.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa022.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa022.setMinimumSize(preferredSize);
                pnlControleDa022.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa022);
        // The movement panel occupies the top-left strip (x 3..121, height 68); the "Banco" panel
        // fills the rest of the same 68 px row.
        pnlControleDa022.setBounds(3, 0, 118, 68);

        //======== panel1 ========
        {
            // "Documentos" groups four sub-panels in a 2×2-like grid: document type and number on
            // the top row, entity and due date below, with emission at the top right.
            panel1.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //======== pnlControleAa80 ========
            {
                pnlControleAa80.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
                pnlControleAa80.setLayout(null);

                //---- labelab80codigoIni ----
                labelab80codigoIni.setText("Inicial");
                pnlControleAa80.add(labelab80codigoIni);
                labelab80codigoIni.setBounds(new Rectangle(new Point(6, 22), labelab80codigoIni.getPreferredSize()));

                //---- nvgAb80I ----
                nvgAb80I.setMaxLength(10);
                pnlControleAa80.add(nvgAb80I);
                nvgAb80I.setBounds(35, 16, 99, nvgAb80I.getPreferredSize().height);

                //---- labelab80codigoFin ----
                labelab80codigoFin.setText("Final");
                pnlControleAa80.add(labelab80codigoFin);
                labelab80codigoFin.setBounds(new Rectangle(new Point(6, 47), labelab80codigoFin.getPreferredSize()));

                //---- nvgAb80F ----
                nvgAb80F.setMaxLength(10);
                pnlControleAa80.add(nvgAb80F);
                nvgAb80F.setBounds(35, 41, 99, nvgAb80F.getPreferredSize().height);
                pnlControleAa80.add(btlAb80);
                // The Ab80 ButtonList sits after the 249 px name labels (136+249=385) at x 389,
                // centred between the two rows like the other lookup buttons.
                btlAb80.setBounds(389, 23, 35, 29);

                //---- lblAa80naI ----
                lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa80.add(lblAa80naI);
                lblAa80naI.setBounds(136, 16, 249, 20);

                //---- lblAa80naF ----
                lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa80.add(lblAa80naF);
                lblAa80naF.setBounds(136, 41, 249, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlControleAa80.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlControleAa80.setMinimumSize(preferredSize);
                    pnlControleAa80.setPreferredSize(preferredSize);
                }
            }
            panel1.add(pnlControleAa80);
            // Coordinates are relative to panel1; y 78 puts the entity panel under the 67 px top
            // row that begins at y 12.
            pnlControleAa80.setBounds(4, 78, 431, 67);

            //======== panel4 ========
            {
                panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel4.setLayout(null);

                //---- label4 ----
                label4.setText("Final");
                panel4.add(label4);
                label4.setBounds(6, 49, 22, 14);

                //---- label5 ----
                label5.setText("Inicial");
                panel4.add(label5);
                label5.setBounds(6, 23, 27, 14);

                //---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                txtNumDocIni.setText("0");
                panel4.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(35, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                txtNumDocFin.setText("999999999");
                panel4.add(txtNumDocFin);
                txtNumDocFin.setBounds(new Rectangle(new Point(35, 42), txtNumDocFin.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel4.getComponentCount(); i++) {
                        Rectangle bounds = panel4.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel4.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel4.setMinimumSize(preferredSize);
                    panel4.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel4);
            // The number panel starts at x 326, overlapping the 323 px wide document-type panel at
            // x 4 by one pixel so their borders line up.
            panel4.setBounds(326, 12, 109, 67);

            //======== pnlDatas ========
            {
                pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
                pnlDatas.setLayout(null);

                //---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText("Inicial");
                pnlDatas.add(lblDa02DtVctoIni);
                lblDa02DtVctoIni.setBounds(new Rectangle(new Point(5, 22), lblDa02DtVctoIni.getPreferredSize()));

                //---- txtDtVctoIni ----
                txtDtVctoIni.setText("01/01/1900");
                pnlDatas.add(txtDtVctoIni);
                txtDtVctoIni.setBounds(35, 16, 100, txtDtVctoIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                lblDa02DtVctoFim.setText("Final");
                pnlDatas.add(lblDa02DtVctoFim);
                lblDa02DtVctoFim.setBounds(new Rectangle(new Point(5, 48), lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtVctoFin ----
                txtDtVctoFin.setText("31/12/2099");
                pnlDatas.add(txtDtVctoFin);
                // Width is fixed at 100 px for both date fields, but height follows the preferred
                // size, unlike the emission dates below, which use a fixed 20.
                txtDtVctoFin.setBounds(35, 42, 100, txtDtVctoFin.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
                        Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDatas.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDatas.setMinimumSize(preferredSize);
                    pnlDatas.setPreferredSize(preferredSize);
                }
            }
            panel1.add(pnlDatas);
            pnlDatas.setBounds(434, 78, 140, 67);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 15, 67, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(107, 15, 163, 20);
                panel9.add(btlAb15);
                // Placed after lblAb15DescrI (107+163=270) and spanning both rows, since one
                // button serves both Ab15 controls.
                btlAb15.setBounds(274, 23, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 40, 67, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(107, 40, 163, 20);

                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                label2.setBounds(new Rectangle(new Point(8, 21), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 46), label3.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel9.getComponentCount(); i++) {
                        Rectangle bounds = panel9.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel9.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel9.setMinimumSize(preferredSize);
                    panel9.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel9);
            panel9.setBounds(4, 12, 323, 67);

            //======== pnlDatas2 ========
            {
                // The emission range shares the column (x 434, width 140) with the due-date panel
                // below it, one row higher.
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
                pnlDatas2.setLayout(null);

                //---- lblDa02DtVctoIni2 ----
                lblDa02DtVctoIni2.setText("Inicial");
                pnlDatas2.add(lblDa02DtVctoIni2);
                lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni2.getPreferredSize()));

                //---- lblDa02DtVctoFim2 ----
                lblDa02DtVctoFim2.setText("Final");
                pnlDatas2.add(lblDa02DtVctoFim2);
                lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim2.getPreferredSize()));

                //---- txtDtEmisIni ----
                txtDtEmisIni.setText("01/01/1900");
                pnlDatas2.add(txtDtEmisIni);
                // Fixed 20 px height here, where the due-date fields use
                // getPreferredSize().height; both give rows 26 px apart (16 and 42).
                txtDtEmisIni.setBounds(34, 16, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(34, 42, 100, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                        Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDatas2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDatas2.setMinimumSize(preferredSize);
                    pnlDatas2.setPreferredSize(preferredSize);
                }
            }
            panel1.add(pnlDatas2);
            pnlDatas2.setBounds(434, 12, 140, 67);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Worked for panel1: the right edges are 4+323=327, 326+109=435, 434+140=574
                // (twice) and 4+431=435, so the width is 574. The bottoms are 79 and 78+67=145, so
                // the height is 145. Insets are added to both, and setBounds below then fixes the
                // panel at 578×148.
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // panel1 starts at y 68, directly under the two top panels, which are 68 px tall.
        panel1.setBounds(3, 68, 578, 148);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content pane's preferred size is what pack() uses to size the window. The right
            // edges are 3+118=121, 121+460=581 and 3+578=581, and the bottoms are 68 and
            // 68+148=216, so the size is 581×216 plus the pane's insets.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack has to follow the preferred-size computation, because it sizes the window from it.
        // setLocationRelativeTo comes after pack so the centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // These calls set the values after layout, overwriting the "000000001" text in the final
        // field. The default movement range becomes 1 to 999999999, the full span allowed by
        // setMinValue and setMaxValue.
        txtDa022movimIni.setValor(1);
        txtDa022movimFin.setValor(999999999);

        // Each ControleDeNavegacao ties a code field and a description label to properties of one
        // VO class. Initial and final ends get separate instances, so each end resolves its own
        // record.
        controleAb45Ini = new ControleDeNavegacao(Ab45.class);
        controleAb45Ini.adicionaComponente(nvgAb45codigoIni, "ab45codigo");
        controleAb45Ini.adicionaComponente(lblAb45nomeIni, "ab45nome");
        controleAb45Fin = new ControleDeNavegacao(Ab45.class);
        controleAb45Fin.adicionaComponente(nvgAb45codigoFin, "ab45codigo");
        controleAb45Fin.adicionaComponente(lblAb45nomeFin, "ab45nome");
        // The column specs use "property;header" pairs. Both Ab45 controls go to one ButtonList,
        // whose getWhereInicialFinal() is read in executaImprimir, so this setup must happen
        // before printing.
        btlAb45.configurarButtonList(this, "Bancos", new String[]{"ab45codigo;Código", "ab45nome;Nome"}, controleAb45Ini, controleAb45Fin);

        // The Ab80 description comes from the "aa80na" property, not an Ab80-prefixed name, and
        // the lookup column header matches it as "Nome Abreviado".
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

        // Same pattern for Ab15: code property "ab15codigo" in the field and "ab15nome" in the
        // read-only label, one control per range end.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        // Focus starts on the initial movement field, the first filter in the focus order below.
        super.setComponenteFocoInicial(txtDa022movimIni);
        // The tab order does not follow the screen's top-to-bottom layout. It runs movement, Ab45,
        // Ab15, document number, emission, Ab80, then due date, so emission comes before the
        // entity and due-date rows.
        super.setFocusOrder(txtDa022movimIni,
                txtDa022movimFin,
                nvgAb45codigoIni,
                nvgAb45codigoFin,
                nvgAb15I,
                nvgAb15F,
                txtNumDocIni,
                txtNumDocFin,
                txtDtEmisIni,
                txtDtEmisFim,
                nvgAb80I,
                nvgAb80F,
                txtDtVctoIni,
                txtDtVctoFin);
    }

    @Override
    protected void windowLoad() {
        // Pairs each initial control with its final counterpart through inicialFinal once the
        // window loads, after initComponents has created the controls.
        ControleDeNavegacao.inicialFinal(controleAb45Ini, controleAb45Fin);
        ControleDeNavegacao.inicialFinal(controleDa022Ini, controleDa022Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    }

    @Override
    protected void executaImprimir() throws Exception {

        // The title parameter is added before the thread starts, so the parametros map passed to
        // the business object already contains TITULO_RELATORIO with whatever the user left in the
        // report-name field.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // The report query runs inside a MultitecSwingThread labelled "Aguarde... ";
        // iniciaExecucao starts it, and execucao returning true marks a normal finish.
        new MultitecSwingThread("Aguarde... ", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // A new SCF3003BO comes from the shared factory. It is given this thread's control
                // object, the same one tied to the ThreadCanceladaException declared by execucao.
                SCF3003BO scf3003BO = ProcessoMultitec.factory.getSCF3003BO();
                scf3003BO.setControleThread(this.getControleThread());

                // Arguments are positional: the movement range as longs, then the where clauses
                // from the Ab45, Ab15 and Ab80 button lists in that order, then the
                // document-number range as integers. After those come the emission dates, the due
                // dates and the parameter map. The result is stored in the inherited print field.
                print = scf3003BO.getDocumentosByMovimento(
                        txtDa022movimIni.getValorLong(),
                        txtDa022movimFin.getValorLong(),
                        btlAb45.getWhereInicialFinal(),
                        btlAb15.getWhereInicialFinal(),
                        btlAb80.getWhereInicialFinal(),
                        (txtNumDocIni.getValorInteger()),
                        (txtNumDocFin.getValorInteger()),
                        txtDtEmisIni.getValorDate(),
                        txtDtEmisFim.getValorDate(),
                        txtDtVctoIni.getValorDate(),
                        txtDtVctoFin.getValorDate(),
                        parametros);

                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The accessors below return the live component and control instances held in the fields, not
     * copies, so outside code that changes them changes this window.
     */
    public ButtonList getBtlAb45() {
        return btlAb45;
    }

    public ControleDeNavegacao getControleAb45Fin() {
        return controleAb45Fin;
    }

    public ControleDeNavegacao getControleAb45Ini() {
        return controleAb45Ini;
    }

    public Label getLabelAb45codigoFin() {
        return labelAb45codigoFin;
    }

    public Label getLabelAb45codigoIni() {
        return labelAb45codigoIni;
    }

    public Label getLblAb45nomeFin() {
        return lblAb45nomeFin;
    }

    public Label getLblAb45nomeIni() {
        return lblAb45nomeIni;
    }

    public TextFieldNavegacao getNvgAb45codigoFin() {
        return nvgAb45codigoFin;
    }

    public TextFieldNavegacao getNvgAb45codigoIni() {
        return nvgAb45codigoIni;
    }

    public Label getLabelDa022movimFin() {
        return labelDa022movimFin;
    }

    public ControleDeNavegacao getControleDa022Fin() {
        return controleDa022Fin;
    }

    public ControleDeNavegacao getControleDa022Ini() {
        return controleDa022Ini;
    }

    public Label getLabelDa022movimIni() {
        return labelDa022movimIni;
    }

    public Panel getPnlControleDa022() {
        return pnlControleDa022;
    }

    public TextFieldInteger getTxtDa022movimFin() {
        return txtDa022movimFin;
    }

    public TextFieldInteger getTxtDa022movimIni() {
        return txtDa022movimIni;
    }

    public Panel getPnlControleAb45() {
        return pnlControleAb45;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelab80codigoIni() {
        return labelab80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelab80codigoFin() {
        return labelab80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public TextFieldData getTxtDtVctoIni() {
        return txtDtVctoIni;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public TextFieldData getTxtDtVctoFin() {
        return txtDtVctoFin;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

}
