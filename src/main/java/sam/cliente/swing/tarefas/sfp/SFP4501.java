/*
 * Edits one Fb30 record through a TelaCadastro form. The form holds an Ab20 reference chosen in
 * the field captioned as the cost centre, plus sixteen Ab24 references. Those sit in a Férias
 * group and a 13º Salário group, each split into a current-month provision panel and a
 * previous-month reversal panel with FGTS, INSS and PIS rows. initComponents builds the absolutely
 * positioned form and pairs each code field and its description label with a ControleDeNavegacao.
 * windowLoad reads the CONTABCC parameter into contab, which sets the cost-centre caption, limits
 * the Ab20 lookup to codes of length 2, 4 or 7 and drives validarRegistro, so it must run before
 * any lookup or validation. exibirObjeto moves an entity's references into the controls,
 * comporObjeto moves the selections back, and leaving the cost-centre field runs a uniqueness
 * check on fb30cc.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab24;
import sam.vo.sfp.Fb30;

/**
 * Form screen whose constructor hands the superclass a new Fb30 and whose overrides supply
 * loading, display, validation, composition, printing and the unique-key filter; each Swing
 * component field created in initComponents has a plain getter near the end of the class.
 */
public class SFP4501 extends TelaCadastro {
    /**
     * Caption of the cost-centre field; initComponents sets "Centro de Custo", and windowLoad
     * replaces it with Divisão, Departamento or Setor according to contab.
     */
    private Label           lblCC;
    /**
     * Code entry for the Ab20 record; limited to 7 characters, the longest code length the lookup
     * filter and validarRegistro accept, and leaving it runs the fb30cc uniqueness check.
     */
    private TextFieldNavegacao nvgAb20CC;
    /**
     * Bevelled label beside nvgAb20CC, registered with controleAb20cc under the ab20nome property.
     */
    private Label           lblAb20CC;
    /**
     * Outer Férias group holding panel5 for the current-month provision and panel6 for the
     * previous-month reversal.
     */
    private Panel           panel3;
    private Panel           panel5;
    private Label           label5;
    /**
     * Férias row of the provision panel; this field and lblAb24FerPMFerias feed
     * controleAb24FerPMFerias, whose selection comporObjeto stores through setAb24ByFb30lpvlrfer.
     */
    private TextFieldNavegacao  nvgAb24FerPMFerias;
    private Label           lblAb24FerPMFerias;
    private Label           label6;
    /**
     * FGTS provision row; its control is stored through setAb24ByFb30lpfgtsfer.
     */
    private TextFieldNavegacao  nvgAb24FerPMFGTS;
    private Label           lblAb24FerPMFGTS;
    private Label           label7;
    /**
     * INSS provision row; its control is stored through setAb24ByFb30lpinssfer.
     */
    private TextFieldNavegacao  nvgAb24FerPMINSS;
    private Label           lblAb24FerPMINSS;
    private Label           label17;
    /**
     * PIS provision row; its control is stored through setAb24ByFb30lppisfer.
     */
    private TextFieldNavegacao  nvgAb24FerPMPIS;
    private Label           lblAb24FerPMPIS;
    private Panel           panel6;
    private Label           label8;
    /**
     * First code field of the reversal panel; its control maps to setAb24ByFb30lpvlrfere, and the
     * other reversal rows likewise use the fere setters that parallel the fer setters of panel5.
     */
    private TextFieldNavegacao  nvgAb24FerPMAFerias;
    private Label           lblAb24FerPMAFerias;
    private Label           label9;
    private TextFieldNavegacao  nvgAb24FerPMAFGTS;
    private Label           lblAb24FerPMAFGTS;
    private Label           label10;
    private TextFieldNavegacao  nvgAb24FerPMAINSS;
    private Label           lblAb24FerPMAINSS;
    private Label           label19;
    private TextFieldNavegacao  nvgAb24FerPMAPIS;
    private Label           lblAb24FerPMAPIS;
    /**
     * Outer 13º Salário group holding panel7 for the provision and panel8 for the reversal, placed
     * to the right of panel3.
     */
    private Panel           panel4;
    private Panel           panel7;
    private Label           label11;
    /**
     * Despite the Ferias suffix, this field sits on the 13º Salário row of panel7 and its control
     * is stored through setAb24ByFb30lpvlr13.
     */
    private TextFieldNavegacao  nvgAb2413PMFerias;
    private Label           lblAb2413PMFerias;
    private Label           label12;
    private TextFieldNavegacao  nvgAb2413PMFGTS;
    private Label           lblAb2413PMFGTS;
    private Label           label13;
    private TextFieldNavegacao  nvgAb2413PMINSS;
    private Label           lblAb2413PMINSS;
    private Label           label18;
    private TextFieldNavegacao  nvgAb2413PMPIS;
    private Label           lblAb2413PMPIS;
    private Panel           panel8;
    private Label           label14;
    /**
     * Same naming in panel8: this 13º Salário reversal field maps to setAb24ByFb30lpvlr13e.
     */
    private TextFieldNavegacao  nvgAb2413PMAFerias;
    private Label           lblAb2413PMAFerias;
    private Label           label15;
    private TextFieldNavegacao  nvgAb2413PMAFGTS;
    private Label           lblAb2413PMAFGTS;
    private Label           label16;
    private TextFieldNavegacao  nvgAb2413PMAINSS;
    private Label           lblAb2413PMAINSS;
    private Label           label20;
    private TextFieldNavegacao  nvgAb2413PMAPIS;
    private Label           lblAb2413PMAPIS;
    
    /**
     * Lookup for the cost-centre Ab20 record; it is the only control here whose where clause is
     * overridden, filtering by code length derived from contab.
     */
    private ControleDeNavegacao controleAb20cc;
    /**
     * Each of the sixteen Ab24 controls below binds one code field and the description label
     * beside it; none overrides getWhereNavegacao, so unlike controleAb20cc their lookups carry no
     * length filter.
     */
    private ControleDeNavegacao controleAb24FerPMFerias;
    private ControleDeNavegacao controleAb24FerPMFGTS;
    private ControleDeNavegacao controleAb24FerPMINSS;
    private ControleDeNavegacao controleAb24FerPMPIS;
    private ControleDeNavegacao controleAb24FerPMAFerias;
    private ControleDeNavegacao controleAb24FerPMAFGTS;
    private ControleDeNavegacao controleAb24FerPMAINSS;
    private ControleDeNavegacao controleAb24FerPMAPIS;
    private ControleDeNavegacao controleAb2413PMFerias;
    private ControleDeNavegacao controleAb2413PMFGTS;
    private ControleDeNavegacao controleAb2413PMINSS;
    private ControleDeNavegacao controleAb2413PMPIS;
    private ControleDeNavegacao controleAb2413PMAFerias;
    private ControleDeNavegacao controleAb2413PMAFGTS;
    private ControleDeNavegacao controleAb2413PMAINSS;
    private ControleDeNavegacao controleAb2413PMAPIS;
    
    /**
     * Assigned in windowLoad from RootDAO.factory and used only there to read the CONTABCC
     * parameter.
     */
    private Ab01DAO ab01dao;
    /**
     * Cost-centre level read in windowLoad: 0 selects two-character codes, 1 four-character codes
     * and any other value seven-character codes. It stays null until windowLoad reads it, and
     * later the lookup filter and validarRegistro both depend on it.
     */
    private Decimal contab;
    
    /**
     * Passes a fresh Fb30 to the superclass as the entity this screen edits, then titles and
     * builds the form; contab is still null here, which the Ab20 where clause tolerates because it
     * only reads contab when a lookup actually runs.
     */
    public SFP4501(Frame parent) {
        super(parent, new Fb30());

        this.setTitle("SFP4501 - Planilha Contábil para Provisões de Férias e 13º Salário");
        initComponents();
    }

    /**
     * Builds the form in four stages: create the components, place them with absolute bounds while
     * deriving each container's preferred size from its children, pack and centre the window, then
     * attach the navigation controls, default focus and tab order. The controls are created after
     * pack, so they play no part in the window's size.
     */
    protected void initComponents() {
        lblCC = new Label();
        nvgAb20CC = new TextFieldNavegacao();
        lblAb20CC = new Label();
        panel3 = new Panel();
        panel5 = new Panel();
        label5 = new Label();
        nvgAb24FerPMFerias = new TextFieldNavegacao();
        lblAb24FerPMFerias = new Label();
        label6 = new Label();
        nvgAb24FerPMFGTS = new TextFieldNavegacao();
        lblAb24FerPMFGTS = new Label();
        label7 = new Label();
        nvgAb24FerPMINSS = new TextFieldNavegacao();
        lblAb24FerPMINSS = new Label();
        label17 = new Label();
        nvgAb24FerPMPIS = new TextFieldNavegacao();
        lblAb24FerPMPIS = new Label();
        panel6 = new Panel();
        label8 = new Label();
        nvgAb24FerPMAFerias = new TextFieldNavegacao();
        lblAb24FerPMAFerias = new Label();
        label9 = new Label();
        nvgAb24FerPMAFGTS = new TextFieldNavegacao();
        lblAb24FerPMAFGTS = new Label();
        label10 = new Label();
        nvgAb24FerPMAINSS = new TextFieldNavegacao();
        lblAb24FerPMAINSS = new Label();
        label19 = new Label();
        nvgAb24FerPMAPIS = new TextFieldNavegacao();
        lblAb24FerPMAPIS = new Label();
        panel4 = new Panel();
        panel7 = new Panel();
        label11 = new Label();
        nvgAb2413PMFerias = new TextFieldNavegacao();
        lblAb2413PMFerias = new Label();
        label12 = new Label();
        nvgAb2413PMFGTS = new TextFieldNavegacao();
        lblAb2413PMFGTS = new Label();
        label13 = new Label();
        nvgAb2413PMINSS = new TextFieldNavegacao();
        lblAb2413PMINSS = new Label();
        label18 = new Label();
        nvgAb2413PMPIS = new TextFieldNavegacao();
        lblAb2413PMPIS = new Label();
        panel8 = new Panel();
        label14 = new Label();
        nvgAb2413PMAFerias = new TextFieldNavegacao();
        lblAb2413PMAFerias = new Label();
        label15 = new Label();
        nvgAb2413PMAFGTS = new TextFieldNavegacao();
        lblAb2413PMAFGTS = new Label();
        label16 = new Label();
        nvgAb2413PMAINSS = new TextFieldNavegacao();
        lblAb2413PMAINSS = new Label();
        label20 = new Label();
        nvgAb2413PMAPIS = new TextFieldNavegacao();
        lblAb2413PMAPIS = new Label();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout every component's position and size come only from its setBounds
        // call, and the preferred-size blocks below derive each container's size from those
        // bounds.
        contentPane.setLayout(null);

        //---- lblCC ----
        lblCC.setText("Centro de Custo");
        contentPane.add(lblCC);
        // Caption at x 4 to 88, ending just before the code field at x 90.
        lblCC.setBounds(4, 12, 84, 14);

        //---- nvgAb20CC ----
        nvgAb20CC.setMaxLength(7);
        // Each time the code field loses focus nvgAb20CCFocusLost runs, checking fb30cc uniqueness
        // against whatever record the control then holds.
        nvgAb20CC.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgAb20CCFocusLost(e);
            }
        });
        contentPane.add(nvgAb20CC);
        nvgAb20CC.setBounds(90, 6, 79, 20);

        //---- lblAb20CC ----
        lblAb20CC.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb20CC);
        // Description label spans x 171 to 447, two pixels right of the code field that ends at
        // 169.
        lblAb20CC.setBounds(171, 6, 276, 20);

        //======== panel3 ========
        {
            // Every titled border in this form uses the same explicit Tahoma bold 11 font and
            // leading title position.
            panel3.setBorder(new TitledBorder(null, "Lan\u00e7amento Padr\u00e3o - F\u00e9rias", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "Provis\u00e3o do M\u00eas", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel5.setLayout(null);

                //---- label5 ----
                label5.setText("F\u00e9rias");
                panel5.add(label5);
                // Captions sit at y 28, 56, 84 and 112 and fields at y 22, 50, 78 and 106, a
                // 28-pixel row grid repeated in panel6, panel7 and panel8.
                label5.setBounds(9, 28, 34, 14);

                //---- nvgAb24FerPMFerias ----
                nvgAb24FerPMFerias.setMaxLength(5);
                panel5.add(nvgAb24FerPMFerias);
                // Code field ends at x 112 and its description label starts at 114; the 13º
                // Salário panels shift both right by 19 pixels to make room for the wider caption.
                nvgAb24FerPMFerias.setBounds(46, 22, 66, 20);

                //---- lblAb24FerPMFerias ----
                lblAb24FerPMFerias.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel5.add(lblAb24FerPMFerias);
                lblAb24FerPMFerias.setBounds(114, 22, 304, 20);

                //---- label6 ----
                label6.setText("FGTS");
                panel5.add(label6);
                label6.setBounds(9, 56, 34, 14);

                //---- nvgAb24FerPMFGTS ----
                nvgAb24FerPMFGTS.setMaxLength(5);
                panel5.add(nvgAb24FerPMFGTS);
                nvgAb24FerPMFGTS.setBounds(46, 50, 66, 20);

                //---- lblAb24FerPMFGTS ----
                lblAb24FerPMFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel5.add(lblAb24FerPMFGTS);
                lblAb24FerPMFGTS.setBounds(114, 50, 304, 20);

                //---- label7 ----
                label7.setText("INSS");
                panel5.add(label7);
                label7.setBounds(9, 84, 34, 14);

                //---- nvgAb24FerPMINSS ----
                nvgAb24FerPMINSS.setMaxLength(5);
                panel5.add(nvgAb24FerPMINSS);
                nvgAb24FerPMINSS.setBounds(46, 78, 66, 20);

                //---- lblAb24FerPMINSS ----
                lblAb24FerPMINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel5.add(lblAb24FerPMINSS);
                lblAb24FerPMINSS.setBounds(114, 78, 304, 20);

                //---- label17 ----
                label17.setText("PIS");
                panel5.add(label17);
                label17.setBounds(9, 112, 34, 14);

                //---- nvgAb24FerPMPIS ----
                nvgAb24FerPMPIS.setMaxLength(5);
                panel5.add(nvgAb24FerPMPIS);
                nvgAb24FerPMPIS.setBounds(46, 106, 66, 20);

                //---- lblAb24FerPMPIS ----
                lblAb24FerPMPIS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel5.add(lblAb24FerPMPIS);
                lblAb24FerPMPIS.setBounds(114, 106, 304, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Takes the farthest right and bottom edges of the children: the description
                    // labels reach x 114 + 304 = 418 and the last row reaches y 106 + 20 = 126, so
                    // the size is 418 by 126 plus the right and bottom insets. Left and top
                    // offsets are not added because each child's x and y are already measured from
                    // the panel's own corner.
                    for(int i = 0; i < panel5.getComponentCount(); i++) {
                        Rectangle bounds = panel5.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel5.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    // Minimum and preferred size get the same value; with null layouts in the
                    // parents the panel's real size still comes from the setBounds call made after
                    // it is added.
                    panel5.setMinimumSize(preferredSize);
                    panel5.setPreferredSize(preferredSize);
                }
            }
            panel3.add(panel5);
            // These bounds, not the preferred size computed above, decide panel5's size inside
            // panel3, so widening a child also needs this width changed.
            panel5.setBounds(9, 19, 429, 137);

            //======== panel6 ========
            {
                // Same row layout as panel5, holding the previous-month reversal references.
                panel6.setBorder(new TitledBorder(null, "Estorno da Provis\u00e3o do M\u00eas Anterior", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel6.setLayout(null);

                //---- label8 ----
                label8.setText("F\u00e9rias");
                panel6.add(label8);
                label8.setBounds(9, 28, 34, 14);

                //---- nvgAb24FerPMAFerias ----
                nvgAb24FerPMAFerias.setMaxLength(5);
                panel6.add(nvgAb24FerPMAFerias);
                // Same x positions as panel5, so the code fields of both Férias panels line up
                // vertically.
                nvgAb24FerPMAFerias.setBounds(46, 22, 66, 20);

                //---- lblAb24FerPMAFerias ----
                lblAb24FerPMAFerias.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel6.add(lblAb24FerPMAFerias);
                lblAb24FerPMAFerias.setBounds(114, 22, 304, 20);

                //---- label9 ----
                label9.setText("FGTS");
                panel6.add(label9);
                label9.setBounds(9, 56, 34, 14);

                //---- nvgAb24FerPMAFGTS ----
                nvgAb24FerPMAFGTS.setMaxLength(5);
                panel6.add(nvgAb24FerPMAFGTS);
                nvgAb24FerPMAFGTS.setBounds(46, 50, 66, 20);

                //---- lblAb24FerPMAFGTS ----
                lblAb24FerPMAFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel6.add(lblAb24FerPMAFGTS);
                lblAb24FerPMAFGTS.setBounds(114, 50, 304, 20);

                //---- label10 ----
                label10.setText("INSS");
                panel6.add(label10);
                label10.setBounds(9, 84, 34, 14);

                //---- nvgAb24FerPMAINSS ----
                nvgAb24FerPMAINSS.setMaxLength(5);
                panel6.add(nvgAb24FerPMAINSS);
                nvgAb24FerPMAINSS.setBounds(46, 78, 66, 20);

                //---- lblAb24FerPMAINSS ----
                lblAb24FerPMAINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel6.add(lblAb24FerPMAINSS);
                lblAb24FerPMAINSS.setBounds(114, 78, 304, 20);

                //---- label19 ----
                label19.setText("PIS");
                panel6.add(label19);
                label19.setBounds(9, 112, 34, 14);

                //---- nvgAb24FerPMAPIS ----
                nvgAb24FerPMAPIS.setMaxLength(5);
                panel6.add(nvgAb24FerPMAPIS);
                nvgAb24FerPMAPIS.setBounds(46, 106, 66, 20);

                //---- lblAb24FerPMAPIS ----
                lblAb24FerPMAPIS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel6.add(lblAb24FerPMAPIS);
                lblAb24FerPMAPIS.setBounds(114, 106, 304, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Same computation as for panel5, giving 418 by 126 before the right and
                    // bottom insets, since the children have identical bounds.
                    for(int i = 0; i < panel6.getComponentCount(); i++) {
                        Rectangle bounds = panel6.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel6.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel6.setMinimumSize(preferredSize);
                    panel6.setPreferredSize(preferredSize);
                }
            }
            panel3.add(panel6);
            // Starts at y 161, five pixels below panel5, which ends at 19 + 137 = 156.
            panel6.setBounds(9, 161, 429, 137);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // For panel3 the children are panel5 and panel6: 9 + 429 = 438 wide and 161 + 137
                // = 298 high before the right and bottom insets.
                for(int i = 0; i < panel3.getComponentCount(); i++) {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        // panel3 covers x 1 to 449 and y 37 to 347; panel4 starts at x 455 on the same row.
        panel3.setBounds(1, 37, 448, 310);

        //======== panel4 ========
        {
            // Mirrors panel3 for the 13º Salário references; its inner panels are 449 wide instead
            // of 429 to hold the longer caption.
            panel4.setBorder(new TitledBorder(null, "Lan\u00e7amento Padr\u00e3o - 13\u00ba Sal\u00e1rio", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //======== panel7 ========
            {
                panel7.setBorder(new TitledBorder(null, "Provis\u00e3o do M\u00eas", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel7.setLayout(null);

                //---- label11 ----
                label11.setText("13\u00ba Sal\u00e1rio");
                panel7.add(label11);
                // Caption widths grow from 34 to 54 in this group so "13º Salário" fits; all four
                // captions share that width to keep the code fields aligned.
                label11.setBounds(9, 28, 54, 14);

                //---- nvgAb2413PMFerias ----
                nvgAb2413PMFerias.setMaxLength(5);
                panel7.add(nvgAb2413PMFerias);
                nvgAb2413PMFerias.setBounds(65, 22, 66, 20);

                //---- lblAb2413PMFerias ----
                lblAb2413PMFerias.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel7.add(lblAb2413PMFerias);
                // Description label runs from x 133 to 438, one pixel wider than its Férias
                // counterpart.
                lblAb2413PMFerias.setBounds(133, 22, 305, 20);

                //---- label12 ----
                label12.setText("FGTS");
                panel7.add(label12);
                label12.setBounds(9, 56, 54, 14);

                //---- nvgAb2413PMFGTS ----
                nvgAb2413PMFGTS.setMaxLength(5);
                panel7.add(nvgAb2413PMFGTS);
                nvgAb2413PMFGTS.setBounds(65, 50, 66, 20);

                //---- lblAb2413PMFGTS ----
                lblAb2413PMFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel7.add(lblAb2413PMFGTS);
                lblAb2413PMFGTS.setBounds(133, 50, 305, 20);

                //---- label13 ----
                label13.setText("INSS");
                panel7.add(label13);
                label13.setBounds(9, 84, 54, 14);

                //---- nvgAb2413PMINSS ----
                nvgAb2413PMINSS.setMaxLength(5);
                panel7.add(nvgAb2413PMINSS);
                nvgAb2413PMINSS.setBounds(65, 78, 66, 20);

                //---- lblAb2413PMINSS ----
                lblAb2413PMINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel7.add(lblAb2413PMINSS);
                lblAb2413PMINSS.setBounds(133, 78, 305, 20);

                //---- label18 ----
                label18.setText("PIS");
                panel7.add(label18);
                label18.setBounds(9, 112, 54, 14);

                //---- nvgAb2413PMPIS ----
                nvgAb2413PMPIS.setMaxLength(5);
                panel7.add(nvgAb2413PMPIS);
                nvgAb2413PMPIS.setBounds(65, 106, 66, 20);

                //---- lblAb2413PMPIS ----
                lblAb2413PMPIS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel7.add(lblAb2413PMPIS);
                lblAb2413PMPIS.setBounds(133, 106, 305, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Children end at x 133 + 305 = 438 and y 106 + 20 = 126, so panel7 prefers
                    // 438 by 126 plus its right and bottom insets.
                    for(int i = 0; i < panel7.getComponentCount(); i++) {
                        Rectangle bounds = panel7.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel7.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel7.setMinimumSize(preferredSize);
                    panel7.setPreferredSize(preferredSize);
                }
            }
            panel4.add(panel7);
            panel7.setBounds(9, 19, 449, 137);

            //======== panel8 ========
            {
                panel8.setBorder(new TitledBorder(null, "Estorno da Provis\u00e3o do M\u00eas Anterior", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel8.setLayout(null);

                //---- label14 ----
                label14.setText("13\u00ba Sal\u00e1rio");
                panel8.add(label14);
                label14.setBounds(9, 28, 54, 14);

                //---- nvgAb2413PMAFerias ----
                nvgAb2413PMAFerias.setMaxLength(5);
                panel8.add(nvgAb2413PMAFerias);
                // Same positions as panel7, keeping the 13º provision and reversal fields in one
                // column.
                nvgAb2413PMAFerias.setBounds(65, 22, 66, 20);

                //---- lblAb2413PMAFerias ----
                lblAb2413PMAFerias.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb2413PMAFerias);
                lblAb2413PMAFerias.setBounds(133, 22, 305, 20);

                //---- label15 ----
                label15.setText("FGTS");
                panel8.add(label15);
                label15.setBounds(9, 56, 54, 14);

                //---- nvgAb2413PMAFGTS ----
                nvgAb2413PMAFGTS.setMaxLength(5);
                panel8.add(nvgAb2413PMAFGTS);
                nvgAb2413PMAFGTS.setBounds(65, 50, 66, 20);

                //---- lblAb2413PMAFGTS ----
                lblAb2413PMAFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb2413PMAFGTS);
                lblAb2413PMAFGTS.setBounds(133, 50, 305, 20);

                //---- label16 ----
                label16.setText("INSS");
                panel8.add(label16);
                label16.setBounds(9, 84, 54, 14);

                //---- nvgAb2413PMAINSS ----
                nvgAb2413PMAINSS.setMaxLength(5);
                panel8.add(nvgAb2413PMAINSS);
                nvgAb2413PMAINSS.setBounds(65, 78, 66, 20);

                //---- lblAb2413PMAINSS ----
                lblAb2413PMAINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb2413PMAINSS);
                lblAb2413PMAINSS.setBounds(133, 78, 305, 20);

                //---- label20 ----
                label20.setText("PIS");
                panel8.add(label20);
                label20.setBounds(9, 112, 54, 14);

                //---- nvgAb2413PMAPIS ----
                nvgAb2413PMAPIS.setMaxLength(5);
                panel8.add(nvgAb2413PMAPIS);
                nvgAb2413PMAPIS.setBounds(65, 106, 66, 20);

                //---- lblAb2413PMAPIS ----
                lblAb2413PMAPIS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb2413PMAPIS);
                lblAb2413PMAPIS.setBounds(133, 106, 305, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Identical child bounds to panel7, so the result is again 438 by 126 before
                    // insets.
                    for(int i = 0; i < panel8.getComponentCount(); i++) {
                        Rectangle bounds = panel8.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel8.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel8.setMinimumSize(preferredSize);
                    panel8.setPreferredSize(preferredSize);
                }
            }
            panel4.add(panel8);
            panel8.setBounds(9, 161, 449, 137);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Gives 9 + 449 = 458 by 161 + 137 = 298 before insets, the same height as panel3
                // so both groups line up.
                for(int i = 0; i < panel4.getComponentCount(); i++) {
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
        contentPane.add(panel4);
        // Ends at x 455 + 468 = 923, the right edge that sets the window width below.
        panel4.setBounds(455, 37, 468, 310);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The widest child is panel4 at 923 and the lowest are panel3 and panel4 at 37 + 310 =
            // 347, so the content pane prefers 923 by 347 plus its right and bottom insets;
            // without this the content pane, having no layout manager, would not report a size
            // matching its children.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
        
        // Sizes the window from the preferred size just set; centring on the owner must come after
        // pack because it uses the final size.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        
        // Controles de navegação
        this.controleAb20cc = new ControleDeNavegacao(Ab20.class) {
        	// Restricts cost-centre lookups to codes whose length matches contab, so only the
        	// level configured by windowLoad can be browsed.
        	@Override
        	public ParametrosWhere getWhereNavegacao(final Integer comando) {
        		final int tam;
        		
        		// Example: contab 0 gives tam 2 and contab 1 gives tam 4; any other value, such as
        		// 2 or 3, falls through to 7. contab must already be set by windowLoad when this
        		// runs.
        		if (contab.intValue() == 0) {
        			tam = 2;
        		} else if (contab.intValue() == 1) {
        			tam = 4;
        		} else {
        			tam = 7;
        		}
        		
        		// The standard Ab20 clause from RootDAO.getWherePadrao for the current
        		// getIdClientServer() is appended with AND; the space after :tam keeps the
        		// placeholder apart from that clause. With contab 1 the filter reads
        		// LENGTH(ab20codigo) = :tam with tam bound to 4.
        		return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam " + RootDAO.getWherePadrao("AND", Ab20.class, getIdClientServer()), "tam", tam);
        	}
        };
        // Registers the code field under ab20codigo and the bevelled label under ab20nome; this
        // control's getObjeto is what validarRegistro, comporObjeto and the unique-key filter
        // read.
        this.controleAb20cc.adicionaComponente(this.nvgAb20CC, "ab20codigo");
        this.controleAb20cc.adicionaComponente(this.lblAb20CC, "ab20nome");
        
        // Each Ab24 control pairs a code field with the label beside it under ab24codigo and
        // ab24descr; the pairings here must stay in step with the exibirObjeto and comporObjeto
        // mappings, since each control is read and written for one specific Fb30 reference.
        this.controleAb24FerPMFerias = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMFerias.adicionaComponente(this.nvgAb24FerPMFerias, "ab24codigo");
        this.controleAb24FerPMFerias.adicionaComponente(this.lblAb24FerPMFerias, "ab24descr");
        
        this.controleAb24FerPMFGTS = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMFGTS.adicionaComponente(this.nvgAb24FerPMFGTS, "ab24codigo");
        this.controleAb24FerPMFGTS.adicionaComponente(this.lblAb24FerPMFGTS, "ab24descr");

        this.controleAb24FerPMINSS = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMINSS.adicionaComponente(this.nvgAb24FerPMINSS, "ab24codigo");
        this.controleAb24FerPMINSS.adicionaComponente(this.lblAb24FerPMINSS, "ab24descr");

        this.controleAb24FerPMPIS = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMPIS.adicionaComponente(this.nvgAb24FerPMPIS, "ab24codigo");
        this.controleAb24FerPMPIS.adicionaComponente(this.lblAb24FerPMPIS, "ab24descr");
        
        // Reversal controls for the Férias group; exibirObjeto and comporObjeto tie them to the
        // fere references.
        this.controleAb24FerPMAFerias = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMAFerias.adicionaComponente(this.nvgAb24FerPMAFerias, "ab24codigo");
        this.controleAb24FerPMAFerias.adicionaComponente(this.lblAb24FerPMAFerias, "ab24descr");
        
        this.controleAb24FerPMAFGTS = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMAFGTS.adicionaComponente(this.nvgAb24FerPMAFGTS, "ab24codigo");
        this.controleAb24FerPMAFGTS.adicionaComponente(this.lblAb24FerPMAFGTS, "ab24descr");
        
        this.controleAb24FerPMAINSS = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMAINSS.adicionaComponente(this.nvgAb24FerPMAINSS, "ab24codigo");
        this.controleAb24FerPMAINSS.adicionaComponente(this.lblAb24FerPMAINSS, "ab24descr");

        this.controleAb24FerPMAPIS = new ControleDeNavegacao(Ab24.class);
        this.controleAb24FerPMAPIS.adicionaComponente(this.nvgAb24FerPMAPIS, "ab24codigo");
        this.controleAb24FerPMAPIS.adicionaComponente(this.lblAb24FerPMAPIS, "ab24descr");
        
        // The 13º Salário controls follow the same pattern; the provision ones map to the lpvlr13,
        // lpfgts13, lpinss13 and lppis13 references and the reversal ones to the matching 13e
        // references.
        this.controleAb2413PMFerias = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMFerias.adicionaComponente(this.nvgAb2413PMFerias, "ab24codigo");
        this.controleAb2413PMFerias.adicionaComponente(this.lblAb2413PMFerias, "ab24descr");
        
        this.controleAb2413PMFGTS = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMFGTS.adicionaComponente(this.nvgAb2413PMFGTS, "ab24codigo");
        this.controleAb2413PMFGTS.adicionaComponente(this.lblAb2413PMFGTS, "ab24descr");
        
        this.controleAb2413PMINSS = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMINSS.adicionaComponente(this.nvgAb2413PMINSS, "ab24codigo");
        this.controleAb2413PMINSS.adicionaComponente(this.lblAb2413PMINSS, "ab24descr");
        
        this.controleAb2413PMPIS = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMPIS.adicionaComponente(this.nvgAb2413PMPIS, "ab24codigo");
        this.controleAb2413PMPIS.adicionaComponente(this.lblAb2413PMPIS, "ab24descr");
        
        this.controleAb2413PMAFerias = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMAFerias.adicionaComponente(this.nvgAb2413PMAFerias, "ab24codigo");
        this.controleAb2413PMAFerias.adicionaComponente(this.lblAb2413PMAFerias, "ab24descr");

        this.controleAb2413PMAFGTS = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMAFGTS.adicionaComponente(this.nvgAb2413PMAFGTS, "ab24codigo");
        this.controleAb2413PMAFGTS.adicionaComponente(this.lblAb2413PMAFGTS, "ab24descr");
        
        this.controleAb2413PMAINSS = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMAINSS.adicionaComponente(this.nvgAb2413PMAINSS, "ab24codigo");
        this.controleAb2413PMAINSS.adicionaComponente(this.lblAb2413PMAINSS, "ab24descr");

        this.controleAb2413PMAPIS = new ControleDeNavegacao(Ab24.class);
        this.controleAb2413PMAPIS.adicionaComponente(this.nvgAb2413PMAPIS, "ab24codigo");
        this.controleAb2413PMAPIS.adicionaComponente(this.lblAb2413PMAPIS, "ab24descr");
        
        // Ordem das Abas de Foco
        super.getMenu().setMenuImprimirEnabled(true);
        // Focus starts in the cost-centre code field, whose exit runs the uniqueness check.
        super.setComponenteFocoDefault(this.nvgAb20CC);
        
        // Tab order: cost-centre code, then the four Férias provision codes, the four Férias
        // reversal codes, the four 13º provision codes and the four 13º reversal codes;
        // description labels are left out.
        super.setFocusOrder(this.nvgAb20CC,
        					this.nvgAb24FerPMFerias,
        					this.nvgAb24FerPMFGTS,
        					this.nvgAb24FerPMINSS,
        					this.nvgAb24FerPMPIS,
        					this.nvgAb24FerPMAFerias,
        					this.nvgAb24FerPMAFGTS,
        					this.nvgAb24FerPMAINSS,
        					this.nvgAb24FerPMAPIS,
        					this.nvgAb2413PMFerias,
        					this.nvgAb2413PMFGTS,
        					this.nvgAb2413PMINSS,
        					this.nvgAb2413PMPIS,
        					this.nvgAb2413PMAFerias,
        					this.nvgAb2413PMAFGTS,
        					this.nvgAb2413PMAINSS,
        					this.nvgAb2413PMAPIS);
    }

    /**
     * Loads the cost-centre level before the form is used. A missing CONTABCC value shows a
     * warning and closes the screen; any exception while reading it or updating the caption goes
     * to TelaErro with a load-failure message, and the screen is closed there too.
     */
    @Override
    protected void windowLoad() {
		// Only this method uses the DAO, to read the single parameter below.
		this.ab01dao = RootDAO.factory.getAb01DAO();

		// Recupera o Tipo de Centro de Custo a ser contabilizado
		try {
	    	// Reads the decimal stored for key CONTABCC under SFP; its integer value picks the
	    	// cost-centre level used by the caption, the lookup filter and validarRegistro.
	    	this.contab = this.ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");
	    	
	    	if (this.contab == null) {
	    		// A null result means the level is not configured, so the user is warned and the
	    		// screen closes instead of opening with an undefined level.
	    		Mensagem.exibirMensagem("Necessário cadastrar o tipo de centro de custo à contabilizar.", TipoMensagem.WARNING);
	    		
	    		super.dispose();
	    		// Returning here skips the caption update, which would otherwise call intValue on
	    		// the null contab.
	    		return;
	    	}
	    	
	    	// Centro de Custo
	    	this.lblCC.setText((this.contab.intValue() == 0 ? "Divisão" : (this.contab.intValue() == 1 ? "Departamento" : "Setor")));
		} catch (final Exception e) {
			// Failures from the DAO or the caption update end here; the screen is disposed after
			// the error is handled, so it does not stay open after a failed load.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
    }
    
    @Override
    protected void exibirObjeto(final EntidadeMultitec objeto) {
    	// Each Ab24 reference below is tested for null and passed as a null id when absent, so an
    	// empty slot gives its control no id instead of failing on getAb24id.
    	final Fb30 fb30 = (Fb30) objeto;
    	
    	// fb30cc
    	this.controleAb20cc.setObjetoIdTextFieldNavegacao(fb30.getAb20().getAb20id());
    	
		// fb30lpvlrfer
    	this.controleAb24FerPMFerias.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpvlrfer() == null ? null : fb30.getAb24ByFb30lpvlrfer().getAb24id());
    	
    	// fb30lpfgtsfer
    	this.controleAb24FerPMFGTS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpfgtsfer() == null ? null : fb30.getAb24ByFb30lpfgtsfer().getAb24id());
    	
    	// fb30lpinssfer
    	this.controleAb24FerPMINSS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpinssfer() == null ? null : fb30.getAb24ByFb30lpinssfer().getAb24id());
    	
    	// fb30lppisfer
    	this.controleAb24FerPMPIS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lppisfer() == null ? null : fb30.getAb24ByFb30lppisfer().getAb24id());
    	
    	// fb30lpvlrfere
    	this.controleAb24FerPMAFerias.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpvlrfere() == null ? null : fb30.getAb24ByFb30lpvlrfere().getAb24id());
    	
    	// fb30lpfgtsfere
    	this.controleAb24FerPMAFGTS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpfgtsfere() == null ? null : fb30.getAb24ByFb30lpfgtsfere().getAb24id());
    	
    	// fb30lpinssfere
    	this.controleAb24FerPMAINSS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpinssfere() == null ? null : fb30.getAb24ByFb30lpinssfere().getAb24id());
    	
    	// fb30lppisfere
    	this.controleAb24FerPMAPIS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lppisfere() == null ? null : fb30.getAb24ByFb30lppisfere().getAb24id());
    	
    	// fb30lpvlr13
    	this.controleAb2413PMFerias.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpvlr13() == null ? null : fb30.getAb24ByFb30lpvlr13().getAb24id());
    	
    	// fb30lpfgts13
    	this.controleAb2413PMFGTS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpfgts13() == null ? null : fb30.getAb24ByFb30lpfgts13().getAb24id());
    	
    	// fb30lpinss13
    	this.controleAb2413PMINSS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpinss13() == null ? null : fb30.getAb24ByFb30lpinss13().getAb24id());
    	
    	// fb30lppis13
    	this.controleAb2413PMPIS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lppis13() == null ? null : fb30.getAb24ByFb30lppis13().getAb24id());
    	
    	// fb30lpvlr13e
    	this.controleAb2413PMAFerias.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpvlr13e() == null ? null : fb30.getAb24ByFb30lpvlr13e().getAb24id());
    	
    	// fb30lpfgts13e
    	this.controleAb2413PMAFGTS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpfgts13e() == null ? null : fb30.getAb24ByFb30lpfgts13e().getAb24id());
    	
    	// fb30lpinss13e
    	this.controleAb2413PMAINSS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lpinss13e() == null ? null : fb30.getAb24ByFb30lpinss13e().getAb24id());
    	
    	// fb30lppis13e
    	this.controleAb2413PMAPIS.setObjetoIdTextFieldNavegacao(fb30.getAb24ByFb30lppis13e() == null ? null : fb30.getAb24ByFb30lppis13e().getAb24id());
    }
    
    /**
     * Only the cost centre is checked: it must be chosen and its ab20codigo length must match
     * contab. Example: with contab 0 a code "0101" has length 4, not 2, so the division message is
     * raised. The Ab24 fields are not checked here and may stay empty.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    	// fb30cc
    	final Ab20 ab20 = (Ab20) this.controleAb20cc.getObjeto();
    	
    	// An empty cost-centre lookup fails first, before any length test reads the code.
    	if (ab20 == null) {
    		throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab20CC");
    	}
    	if (this.contab.intValue() == 0) {
    		// Level 0 requires two-character codes, the same length the lookup filter uses for
    		// contab 0.
    		if (ab20.getAb20codigo().length() != 2) {
    			throw new ValidacaoCadastroException("O centro de custo deve ser uma divisão.", "ab20CC");
    		}
    	} else if (this.contab.intValue() == 1) {
    		// Level 1 requires four-character codes, matching tam 4 in the lookup filter.
    		if (ab20.getAb20codigo().length() != 4) {
    			throw new ValidacaoCadastroException("O centro de custo deve ser um departamento.", "ab20CC");
			}
    	} else {
    		// Any contab other than 0 or 1 requires seven characters, the same fallback as the
    		// lookup filter and the code field's maximum length.
    		if (ab20.getAb20codigo().length() != 7) {
    			throw new ValidacaoCadastroException("O centro de custo deve ser um setor.", "ab20CC");
			}
    	}
    }
    
	/**
	 * Copies each control's current selection into the entity, writing whatever getObjeto returns,
	 * null included, then fills the company reference, last-change date and level.
	 */
	@Override
	protected void comporObjeto(final EntidadeMultitec entidade) throws ThreadCanceladaException {
		// The entity is expected to be an Fb30, like the one created in the constructor; any other
		// type fails this cast.
		final Fb30 fb30 = (Fb30) entidade;
		
		// fb30cc
		fb30.setAb20((Ab20) this.controleAb20cc.getObjeto());
		
		// fb30lpvlrfer
		fb30.setAb24ByFb30lpvlrfer((Ab24) this.controleAb24FerPMFerias.getObjeto());
		
		// fb30lpfgtsfer
		fb30.setAb24ByFb30lpfgtsfer((Ab24) this.controleAb24FerPMFGTS.getObjeto());
		
		// fb30lpinssfer
		fb30.setAb24ByFb30lpinssfer((Ab24) this.controleAb24FerPMINSS.getObjeto());
		
		// fb30lppisfer
		fb30.setAb24ByFb30lppisfer((Ab24) this.controleAb24FerPMPIS.getObjeto());
		
		// fb30lpvlrfere
		fb30.setAb24ByFb30lpvlrfere((Ab24) this.controleAb24FerPMAFerias.getObjeto());
		
		// fb30lpfgtsfere
		fb30.setAb24ByFb30lpfgtsfere((Ab24) this.controleAb24FerPMAFGTS.getObjeto());
		
		// fb30lpinssfere
		fb30.setAb24ByFb30lpinssfere((Ab24) this.controleAb24FerPMAINSS.getObjeto());
		
		// fb30lppisfere
		fb30.setAb24ByFb30lppisfere((Ab24) this.controleAb24FerPMAPIS.getObjeto());
		
		// fb30lpvlr13
		fb30.setAb24ByFb30lpvlr13((Ab24) this.controleAb2413PMFerias.getObjeto());
		
		// fb30lpfgts13
		fb30.setAb24ByFb30lpfgts13((Ab24) this.controleAb2413PMFGTS.getObjeto());
		
		// fb30lpinss13
		fb30.setAb24ByFb30lpinss13((Ab24) this.controleAb2413PMINSS.getObjeto());
		
		// fb30lppis13
		fb30.setAb24ByFb30lppis13((Ab24) this.controleAb2413PMPIS.getObjeto());
		
		// fb30lpvlr13e
		fb30.setAb24ByFb30lpvlr13e((Ab24) this.controleAb2413PMAFerias.getObjeto());
		
		// fb30lpfgts13e
		fb30.setAb24ByFb30lpfgts13e((Ab24) this.controleAb2413PMAFGTS.getObjeto());
		
		// fb30lpinss13e
		fb30.setAb24ByFb30lpinss13e((Ab24) this.controleAb2413PMAINSS.getObjeto());
		
		// fb30lppis13e
		fb30.setAb24ByFb30lppis13e((Ab24) this.controleAb2413PMAPIS.getObjeto());
		
		// fb30emp
        fb30.setAa65( this.getVariaveisDoSistema().getEmpresaCentralizadora(fb30.getNomeEmpCentralizadora()) );
        // The company reference is resolved from the system variables using the entity's own
        // centralizing-company name; fb30du and fb30nv come from superclass state, txtNivel being
        // an inherited field rather than one built in initComponents.
        fb30.setFb30du( super.getDataUsrUltimaAlteracao() );
        fb30.setFb30nv( this.txtNivel.getValorInteger() );
	}

	/**
	 * initComponents enables the print menu entry; this override builds an SFP4501L1 from this
	 * screen and shows it.
	 */
	@Override
	protected void executaImprimir() {
		// A new SFP4501L1 is built for each print request, so no state carries over between
		// prints.
		new SFP4501L1(this).setVisible(true);
	}
	
	/**
	 * Focus-loss handler for the cost-centre field: calls validaUniqueKey with the filter built
	 * below for the record the control currently holds.
	 */
	private void nvgAb20CCFocusLost(final FocusEvent e) { this.validaUniqueKey(this.getWhereValidacaoUniqueKey()); }
	/**
	 * Filter for the unique-key check: fb30cc equal to the id of the selected Ab20 record, plus
	 * the standard Fb30 clause for getIdClientServer().
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// With no selection cc is bound to null; selecting a record with id 12 gives fb30cc = :cc
		// with cc bound to 12.
		final Long fb30cc = this.controleAb20cc.getObjeto() == null ? null : this.controleAb20cc.getObjeto().getValorId();
		
		// As in the Ab20 lookup, the space after :cc separates the placeholder from the appended
		// AND clause.
		return ParametrosWhere.createWhere("fb30cc = :cc " + RootDAO.getWherePadrao("AND", Fb30.class, this.getIdClientServer()), "cc", fb30cc);
	}

	/**
	 * Accessors return the component instances created in initComponents, with no copying or
	 * checks, so a caller that changes them changes the live form.
	 */
	public Label getLblCC() {
		return this.lblCC;
	}

	public TextFieldNavegacao getNvgAb20CC() {
		return this.nvgAb20CC;
	}

	public Label getLblAb20CC() {
		return this.lblAb20CC;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public TextFieldNavegacao getNvgAb24FerPMFerias() {
		return this.nvgAb24FerPMFerias;
	}

	public Label getLblAb24FerPMFerias() {
		return this.lblAb24FerPMFerias;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public TextFieldNavegacao getNvgAb24FerPMFGTS() {
		return this.nvgAb24FerPMFGTS;
	}

	public Label getLblAb24FerPMFGTS() {
		return this.lblAb24FerPMFGTS;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public TextFieldNavegacao getNvgAb24FerPMINSS() {
		return this.nvgAb24FerPMINSS;
	}

	public Label getLblAb24FerPMINSS() {
		return this.lblAb24FerPMINSS;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldNavegacao getNvgAb24FerPMAFerias() {
		return this.nvgAb24FerPMAFerias;
	}

	public Label getLblAb24FerPMAFerias() {
		return this.lblAb24FerPMAFerias;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public TextFieldNavegacao getNvgAb24FerPMAFGTS() {
		return this.nvgAb24FerPMAFGTS;
	}

	public Label getLblAb24FerPMAFGTS() {
		return this.lblAb24FerPMAFGTS;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public TextFieldNavegacao getNvgAb24FerPMAINSS() {
		return this.nvgAb24FerPMAINSS;
	}

	public Label getLblAb24FerPMAINSS() {
		return this.lblAb24FerPMAINSS;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public Panel getPanel7() {
		return this.panel7;
	}

	public Label getLabel11() {
		return this.label11;
	}

	public TextFieldNavegacao getNvgAb2413PMFerias() {
		return this.nvgAb2413PMFerias;
	}

	public Label getLblAb2413PMFerias() {
		return this.lblAb2413PMFerias;
	}

	public Label getLabel12() {
		return this.label12;
	}

	public TextFieldNavegacao getNvgAb2413PMFGTS() {
		return this.nvgAb2413PMFGTS;
	}

	public Label getLblAb2413PMFGTS() {
		return this.lblAb2413PMFGTS;
	}

	public Label getLabel13() {
		return this.label13;
	}

	public TextFieldNavegacao getNvgAb2413PMINSS() {
		return this.nvgAb2413PMINSS;
	}

	public Label getLblAb2413PMINSS() {
		return this.lblAb2413PMINSS;
	}

	public Panel getPanel8() {
		return this.panel8;
	}

	public Label getLabel14() {
		return this.label14;
	}

	public TextFieldNavegacao getNvgAb2413PMAFerias() {
		return this.nvgAb2413PMAFerias;
	}

	public Label getLblAb2413PMAFerias() {
		return this.lblAb2413PMAFerias;
	}

	public Label getLabel15() {
		return this.label15;
	}

	public TextFieldNavegacao getNvgAb2413PMAFGTS() {
		return this.nvgAb2413PMAFGTS;
	}

	public Label getLblAb2413PMAFGTS() {
		return this.lblAb2413PMAFGTS;
	}

	public Label getLabel16() {
		return this.label16;
	}

	public TextFieldNavegacao getNvgAb2413PMAINSS() {
		return this.nvgAb2413PMAINSS;
	}

	public Label getLblAb2413PMAINSS() {
		return this.lblAb2413PMAINSS;
	}

	/**
	 * The PIS row accessors for all four panels are grouped here, after the other rows; like the
	 * rest they return the fields directly.
	 */
	public Label getLabel17() {
		return label17;
	}

	public TextFieldNavegacao getNvgAb24FerPMPIS() {
		return nvgAb24FerPMPIS;
	}

	public Label getLblAb24FerPMPIS() {
		return lblAb24FerPMPIS;
	}

	/**
	 * PIS caption and fields of the Férias reversal panel.
	 */
	public Label getLabel19() {
		return label19;
	}

	public TextFieldNavegacao getNvgAb24FerPMAPIS() {
		return nvgAb24FerPMAPIS;
	}

	public Label getLblAb24FerPMAPIS() {
		return lblAb24FerPMAPIS;
	}

	/**
	 * PIS caption and fields of the 13º provision panel.
	 */
	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAb2413PMPIS() {
		return nvgAb2413PMPIS;
	}

	public Label getLblAb2413PMPIS() {
		return lblAb2413PMPIS;
	}

	/**
	 * PIS caption and fields of the 13º reversal panel, the last row in the tab order.
	 */
	public Label getLabel20() {
		return label20;
	}

	public TextFieldNavegacao getNvgAb2413PMAPIS() {
		return nvgAb2413PMAPIS;
	}

	public Label getLblAb2413PMAPIS() {
		return lblAb2413PMAPIS;
	}    
}
