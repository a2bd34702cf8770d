/*
 * Builds and runs a report dialog that summarizes entries over a date range, filtered by two code
 * ranges and grouped by one of five radio choices. initComponents lays out every panel with
 * absolute bounds and binds the navigation fields to their controllers. windowLoad links each
 * initial/final controller pair and fills six value combos with one shared numbered list.
 * executaImprimir turns the selections into report parameters, then starts a background thread
 * that asks SLF4003BO for the summary. selecionarCampo and selecionarNomeCampo map the same
 * numbers to a column name and a printed header, and every radio button rebuilds the report name
 * through comporTitulo.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab80;

/**
 * Report screen on top of TelaRelatorio: the inherited report-name field, parameter map and print
 * result are what the methods below read and fill.
 */
public class SLF4003 extends TelaRelatorio {

    /**
     * Panel with the "CFOP" border, holding the initial and final code fields, their lowered
     * description labels and the list button btlAb13.
     */
    private Panel pnlControleAa82;
    private Label lblCfopI;
    private TextFieldNavegacao nvgAb13Ini;
    private Label lblCfopF;
    private TextFieldNavegacao nvgAb13Fin;
    private ButtonList btlAb13;
    private Label lblAb13descrI;
    private Label lblAb13descrF;
    /**
     * Panel with the "Operação" border, holding the two mutually exclusive operation radios
     * rdoEntrada and rdoSaida.
     */
    private Panel panel3;
    private RadioButton rdoEntrada;
    private RadioButton rdoSaida;
    /**
     * Panel with the "Entidades" border, holding the second code range, with its own description
     * labels and list button btlAb80.
     */
    private Panel pnlControleAa81;
    private Label labelAb80codigoIni2;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin2;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    /**
     * Panel with the "Período" border, holding the two date fields whose Date values bound the
     * query and whose text feeds the PERIODO parameter.
     */
    private Panel pnlPerido;
    private Label label3;
    private Label label4;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    /**
     * Panel with the "Listagem por" border; its five radios share buttonGroup2, so exactly one
     * grouping is selected at a time.
     */
    private Panel panel2;
    private RadioButton rdoCfop;
    private RadioButton rdoEnt;
    private RadioButton rdoAliqIcms;
    private RadioButton rdoUF;
    private RadioButton rdoAliqIcmsSt;
    private Panel panel4;
    /**
     * Six combos, each choosing one value column of the report; the numeric prefix of the chosen
     * item is turned into a column name and a header by the two mapping methods.
     */
    private ComboBox cmbValor1;
    private ComboBox cmbValor2;
    private ComboBox cmbValor3;
    private ComboBox cmbValor4;
    private ComboBox cmbValor5;
    private ComboBox cmbValor6;
    /**
     * Created only near the end of initComponents, so these stay null until it has run; windowLoad
     * and the getters rely on that order.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb13Ini;
    private ControleDeNavegacao controleAb13Fin;

    /**
     * Fixed dialog title set by the constructor.
     */
    private static final String NOME_TELA = "SLF4003 - Resumo dos Lançamentos";
    /**
     * Starting report name, shown until a radio click makes comporTitulo replace it.
     */
    private static final String TITULO = "Resumo por CFOP - Entrada - ICMS";

    /**
     * initComponents must run before the report name is set, and the base class constructor must
     * finish before setTitle is called.
     */
    public SLF4003(Frame pai) {
        super(pai);
        setTitle(NOME_TELA);
        initComponents();
        super.getTxtNomeRelatorio().setValor(TITULO);
    }

    /**
     * Every component is instantiated first, so later layout blocks, listeners and controllers
     * never see a null field.
     */
    protected void initComponents() {
        pnlControleAa82 = new Panel();
        lblCfopI = new Label();
        nvgAb13Ini = new TextFieldNavegacao();
        lblCfopF = new Label();
        nvgAb13Fin = new TextFieldNavegacao();
        btlAb13 = new ButtonList();
        lblAb13descrI = new Label();
        lblAb13descrF = new Label();
        panel3 = new Panel();
        rdoEntrada = new RadioButton();
        rdoSaida = new RadioButton();
        pnlControleAa81 = new Panel();
        labelAb80codigoIni2 = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin2 = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlPerido = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        panel2 = new Panel();
        rdoCfop = new RadioButton();
        rdoEnt = new RadioButton();
        rdoAliqIcms = new RadioButton();
        rdoUF = new RadioButton();
        rdoAliqIcmsSt = new RadioButton();
        panel4 = new Panel();
        cmbValor1 = new ComboBox();
        cmbValor2 = new ComboBox();
        cmbValor3 = new ComboBox();
        cmbValor4 = new ComboBox();
        cmbValor5 = new ComboBox();
        cmbValor6 = new ComboBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child is placed only by setBounds, and the container computes no
        // size of its own; that is why each panel below has a manual preferred-size block.
        contentPane.setLayout(null);

        //======== pnlControleAa82 ========
        {
            pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa82.setLayout(null);

            //---- lblCfopI ----
            lblCfopI.setText("Inicial");
            pnlControleAa82.add(lblCfopI);
            // The label is placed at a fixed point and given exactly its preferred size, so the
            // text never clips.
            lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

            //---- nvgAb13Ini ----
            nvgAb13Ini.setMaxLength(4);
            pnlControleAa82.add(nvgAb13Ini);
            nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

            //---- lblCfopF ----
            lblCfopF.setText("Final");
            pnlControleAa82.add(lblCfopF);
            lblCfopF.setBounds(new Rectangle(new Point(8, 47), lblCfopF.getPreferredSize()));

            //---- nvgAb13Fin ----
            nvgAb13Fin.setMaxLength(4);
            pnlControleAa82.add(nvgAb13Fin);
            nvgAb13Fin.setBounds(38, 41, 59, nvgAb13Fin.getPreferredSize().height);
            // The list button sits to the right of the description labels, from x 524 to 564, and
            // receives both CFOP controllers at the end of initComponents.
            pnlControleAa82.add(btlAb13);
            btlAb13.setBounds(524, 22, 40, 31);

            //---- lblAb13descrI ----
            lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa82.add(lblAb13descrI);
            lblAb13descrI.setBounds(100, 17, 420, 20);

            //---- lblAb13descrF ----
            lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa82.add(lblAb13descrF);
            lblAb13descrF.setBounds(100, 41, 420, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge among the children.
                // Here btlAb13 gives 524 + 40 = 564 and lblAb13descrF gives 41 + 20 = 61, so the
                // size becomes 564 x 61 before insets.
                for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa82.getInsets();
                // Only the right and bottom insets are added, because child coordinates already
                // start inside the left and top border.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa82.setMinimumSize(preferredSize);
                pnlControleAa82.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa82);
        // Placed under the period and entity panels, which end at y 74, and spanning the full
        // 571-pixel width.
        pnlControleAa82.setBounds(3, 75, 571, 70);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //---- rdoEntrada ----
            rdoEntrada.setText("Entrada");
            // rdoEntrada starts selected, which matches the default " - Entrada" branch in
            // comporTitulo and the operation value 0 sent to getResumo.
            rdoEntrada.setSelectDefault(true);
            rdoEntrada.setSelected(true);
            // Every radio in the dialog routes its click to a handler that only calls
            // comporTitulo.
            rdoEntrada.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoEntradaActionPerformed(e);
                }
            });
            panel3.add(rdoEntrada);
            rdoEntrada.setBounds(10, 18, rdoEntrada.getPreferredSize().width, 17);

            //---- rdoSaida ----
            rdoSaida.setText("Saída");
            rdoSaida.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoSaidaActionPerformed(e);
                }
            });
            panel3.add(rdoSaida);
            rdoSaida.setBounds(74, 18, rdoSaida.getPreferredSize().width, 17);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        panel3.setBounds(3, 222, 128, 41);

        //======== pnlControleAa81 ========
        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa81.setLayout(null);

            //---- labelAb80codigoIni2 ----
            labelAb80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAb80codigoIni2);
            labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 23), labelAb80codigoIni2.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa81.add(nvgAb80I);
            nvgAb80I.setBounds(38, 17, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin2 ----
            labelAb80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAb80codigoFin2);
            labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 49), labelAb80codigoFin2.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa81.add(nvgAb80F);
            nvgAb80F.setBounds(38, 43, 99, nvgAb80F.getPreferredSize().height);
            pnlControleAa81.add(btlAb80);
            btlAb80.setBounds(384, 23, 39, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naI);
            lblAa80naI.setBounds(140, 17, 240, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naF);
            lblAa80naF.setBounds(140, 43, 240, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa81.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa81.setMinimumSize(preferredSize);
                pnlControleAa81.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa81);
        // Starts at x 144, exactly where the period panel ends (3 + 141), so the two panels share
        // the top row.
        pnlControleAa81.setBounds(144, 2, 430, 72);

        //======== pnlPerido ========
        {
            pnlPerido.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP));
            pnlPerido.setLayout(null);

            //---- label3 ----
            label3.setText("Inicial");
            pnlPerido.add(label3);
            label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

            //---- label4 ----
            label4.setText("Final");
            pnlPerido.add(label4);
            label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
            pnlPerido.add(txtDataInicial);
            txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
            pnlPerido.add(txtDataFinal);
            txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
                    Rectangle bounds = pnlPerido.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlPerido.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPerido.setMinimumSize(preferredSize);
                pnlPerido.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPerido);
        pnlPerido.setBounds(3, 2, 141, 72);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Listagem por", TitledBorder.LEADING, TitledBorder.TOP));
            panel2.setLayout(null);

            //---- rdoCfop ----
            rdoCfop.setText("CFOP");
            // rdoCfop starts selected, so by default groupBy is 0 and GRUPO_BY_CFOP is true.
            rdoCfop.setSelectDefault(true);
            rdoCfop.setSelected(true);
            rdoCfop.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoCfopActionPerformed(e);
                }
            });
            panel2.add(rdoCfop);
            rdoCfop.setBounds(8, 18, rdoCfop.getPreferredSize().width, 17);

            //---- rdoEnt ----
            rdoEnt.setText("Entidade");
            rdoEnt.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoEntActionPerformed(e);
                }
            });
            panel2.add(rdoEnt);
            rdoEnt.setBounds(78, 18, rdoEnt.getPreferredSize().width, 17);

            //---- rdoAliqIcms ----
            rdoAliqIcms.setText("Al\u00edquota ICMS");
            // Both ICMS rate radios share rdoAliqActionPerformed; the title text still tells them
            // apart through comporTitulo.
            rdoAliqIcms.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoAliqActionPerformed(e);
                }
            });
            panel2.add(rdoAliqIcms);
            rdoAliqIcms.setBounds(163, 18, rdoAliqIcms.getPreferredSize().width, 17);

            //---- rdoUF ----
            rdoUF.setText("UF");
            rdoUF.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoUFActionPerformed(e);
                }
            });
            panel2.add(rdoUF);
            rdoUF.setBounds(400, 18, rdoUF.getPreferredSize().width, 17);

            //---- rdoAliqIcmsSt ----
            rdoAliqIcmsSt.setText("Al\u00edquota ICMS ST");
            rdoAliqIcmsSt.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoAliqActionPerformed(e);
                }
            });
            panel2.add(rdoAliqIcmsSt);
            // Uses a fixed width of 102 instead of the preferred width, so the label ends at x
            // 375, before rdoUF at x 400.
            rdoAliqIcmsSt.setBounds(273, 18, 102, 17);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        panel2.setBounds(131, 222, 443, 41);

        //======== panel4 ========
        {
            // Six combos on a 3 x 2 grid: columns at x 6, 195 and 383, rows at y 20 and 47.
            panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);
            panel4.add(cmbValor1);
            cmbValor1.setBounds(6, 20, 182, 21);
            panel4.add(cmbValor2);
            cmbValor2.setBounds(6, 47, 182, cmbValor2.getPreferredSize().height);
            panel4.add(cmbValor3);
            cmbValor3.setBounds(195, 20, 182, 21);
            panel4.add(cmbValor4);
            cmbValor4.setBounds(195, 47, 182, cmbValor4.getPreferredSize().height);
            panel4.add(cmbValor5);
            cmbValor5.setBounds(383, 20, 182, 21);
            panel4.add(cmbValor6);
            cmbValor6.setBounds(383, 47, 182, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        // Fills the gap between the CFOP panel, which ends at y 145, and the radio panels, which
        // start at y 222.
        panel4.setBounds(3, 145, 571, 78);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Among the content pane's children, panel2 reaches furthest: 131 + 443 = 574 wide and
            // 222 + 41 = 263 high. The content pane's preferred size is therefore 574 x 263 plus
            // its right and bottom insets.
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
        // pack sizes the dialog from the preferred size just set on the content pane. With a null
        // layout there would be no computed size to pack to without it. The dialog is then centred
        // over its owner.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoEntrada);
        buttonGroup1.add(rdoSaida);

        //---- buttonGroup2 ----
        ButtonGroup buttonGroup2 = new ButtonGroup();
        // Includes both ICMS rate radios, so selecting one clears the other along with CFOP,
        // Entidade and UF.
        buttonGroup2.add(rdoCfop);
        buttonGroup2.add(rdoEnt);
        buttonGroup2.add(rdoAliqIcms);
        buttonGroup2.add(rdoUF);
        buttonGroup2.add(rdoAliqIcmsSt);

        //---- customizado --------------------------------------------------------

        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        
        // Initial entity controller: binds nvgAb80I to property "ab80codigo" and lblAa80naI to
        // "aa80na" on Ab80.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        
        // Final entity controller, with the same two properties bound to the final field and
        // label.
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        
        // The list button gets this dialog, the "Entidades" caption, column specs pairing a
        // property with a caption after a semicolon, and both controllers of the range.
        btlAb80.configurarButtonList(this, "Entidades",
                new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"},
                controleAb80Ini, controleAb80Fin);
        
        // Same pattern for Ab13: the code goes to "ab13codigo" and the description label to
        // "ab13descr", for the initial and final sides.
        controleAb13Ini = new ControleDeNavegacao(Ab13.class);
        controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
        controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
        
        controleAb13Fin = new ControleDeNavegacao(Ab13.class);
        controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
        controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
        
        // CFOP list button, configured like btlAb80 but with the Ab13 properties and controllers.
        btlAb13.configurarButtonList(this, "CFOP",
                new String[] {"ab13codigo;Código", "ab13descr;Descrição"},
                controleAb13Ini, controleAb13Fin);

        // The initial date field gets focus when the dialog opens.
        super.setComponenteFocoInicial(txtDataInicial);

        // Focus moves through dates, the entity range, the CFOP range, the six combos, then the
        // radios. rdoAliqIcmsSt comes before rdoUF, which matches their screen positions at x 273
        // and x 400.
        super.setFocusOrder(txtDataInicial, txtDataFinal,
            nvgAb80I, nvgAb80F, nvgAb13Ini, nvgAb13Fin, cmbValor1, cmbValor2,
            cmbValor3, cmbValor4, cmbValor5, cmbValor6, rdoEntrada,
            rdoSaida, rdoCfop, rdoEnt, rdoAliqIcms, rdoAliqIcmsSt, rdoUF);
    }

    @Override
    protected void windowLoad() {
        // Pairs the initial and final controllers of each range through
        // ControleDeNavegacao.inicialFinal, so the controllers must already exist from
        // initComponents.
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
        
        // Index 0 is an empty entry, leaving a blank choice in each combo. Every other entry
        // starts with a two-digit number from 00 to 20 that matches a branch in selecionarCampo
        // and selecionarNomeCampo; for example, "13-Frete" yields "ea04item991" and "FRETE".
        // Adding or renumbering an entry requires the same change in both methods.
        Object[] itens = {"",
            "00-Valor contábil", "01-Taxa ICMS", "02-BC ICMS", "03-ICMS",
            "04-Isentas ICMS", "05-Outras ICMS", "06-BC IPI", // 6
            "07-IPI", "08-Isentas IPI", "09-Outras IPI", "10-BC ICMS ST",
            "11-Taxa ICMS ST", "12-ICMS ST", "13-Frete", // 13
            "14-Seguro", "15-PIS/COFINS", "16-Compl. Valor e/ou ICMS",
            "17-Serviços não-tributados", "18-Outras despesas",
            "19-Outros Impostos GIA", "20-Dipam B"}; // 20
        // The same array goes to all six combos, so every value slot offers the same choices.
        cmbValor1.addItens(itens);
        cmbValor2.addItens(itens);
        cmbValor3.addItens(itens);
        cmbValor4.addItens(itens);
        cmbValor5.addItens(itens);
        cmbValor6.addItens(itens);

    }

    /**
     * Parameters are added before the thread starts, because the thread passes getParametros()
     * into getResumo and needs them already filled in.
     */
    @Override
    protected void executaImprimir() throws Exception {
        // Copies whatever text is currently in the report-name field, including a title rebuilt by
        // comporTitulo.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        
        // Uses the displayed text of the date fields, while the query itself uses their parsed
        // Date values.
        super.addParametro("PERIODO", "Período: " + txtDataInicial.getText() +
                " a " + txtDataFinal.getText());
        
        // True only for the CFOP grouping; every other radio sends false.
        super.addParametro("GRUPO_BY_CFOP", rdoCfop.isSelected());
        
        // Each CPOVALOR header comes from the combo's number through selecionarNomeCampo; a null
        // number gives a null header. For example, 03 gives "ICMS".
        super.addParametro("CPOVALOR1",
            selecionarNomeCampo(cmbValor1.getStartNumber(2)));
        super.addParametro("CPOVALOR2",
            selecionarNomeCampo(cmbValor2.getStartNumber(2)));
        super.addParametro("CPOVALOR3",
            selecionarNomeCampo(cmbValor3.getStartNumber(2)));
        super.addParametro("CPOVALOR4",
            selecionarNomeCampo(cmbValor4.getStartNumber(2)));
        super.addParametro("CPOVALOR5",
            selecionarNomeCampo(cmbValor5.getStartNumber(2)));
        super.addParametro("CPOVALOR6",
            selecionarNomeCampo(cmbValor6.getStartNumber(2)));
        
        // The query runs inside a MultitecSwingThread shown with a waiting message, and execucao
        // holds the work.
        new MultitecSwingThread("Aguarde... Carregando os dados", false) {

            @Override
            public boolean execucao() throws Exception,
                ThreadCanceladaException {

                // The business object comes from the process factory and gets this thread's
                // control object before the query runs.
                SLF4003BO slf4003BO = ProcessoMultitec.factory.getSLF4003BO();
                slf4003BO.setControleThread(getControleThread());
                
                // groupBy is 0 for CFOP, 1 for Entidade, 2 for either ICMS rate radio and 3 for
                // UF, the only remaining choice. Because both rate radios map to 2,
                // rdoAliqIcms.isSelected() is passed on its own to tell them apart: ICMS ST gives
                // 2 with false. The six column names come from selecionarCampo, and the result is
                // stored in the inherited print field.
                int groupBy = rdoCfop.isSelected() ? 0
                        : (rdoEnt.isSelected() ? 1
                    : (rdoAliqIcms.isSelected() || rdoAliqIcmsSt.isSelected()
                    ? 2 : 3));
                // operação: 0 = entrada, 1 = saída
                print =  slf4003BO.getResumo(
                        (rdoEntrada.isSelected() ? 0 : 1),
                        txtDataInicial.getValorDate(),
                        txtDataFinal.getValorDate(),
                        btlAb80.getWhereInicialFinal(), btlAb13.getWhereInicialFinal(),
                        groupBy, rdoAliqIcms.isSelected(),
                        selecionarCampo(cmbValor1.getStartNumber(2)),
                        selecionarCampo(cmbValor2.getStartNumber(2)),
                        selecionarCampo(cmbValor3.getStartNumber(2)),
                        selecionarCampo(cmbValor4.getStartNumber(2)),
                        selecionarCampo(cmbValor5.getStartNumber(2)),
                        selecionarCampo(cmbValor6.getStartNumber(2)),
                        getParametros());

                // Returns true once print holds the summary from getResumo.
                return true;
            }

        }.iniciaExecucao();
    }

    /**
     * Operation radio: rebuilds the report name so it shows Entrada or Saída.
     */
    private void rdoEntradaActionPerformed(ActionEvent e) {
        comporTitulo();
    }

    private void rdoSaidaActionPerformed(ActionEvent e) {
        comporTitulo();
    }

    /**
     * Grouping radio handlers: each only rebuilds the report name from the current selection.
     */
    private void rdoCfopActionPerformed(ActionEvent e) {
        comporTitulo();
    }

    private void rdoEntActionPerformed(ActionEvent e) {
        comporTitulo();
    }

    /**
     * Shared by rdoAliqIcms and rdoAliqIcmsSt; comporTitulo reads which one is selected.
     */
    private void rdoAliqActionPerformed(ActionEvent e) {
        comporTitulo();
    }

    private void rdoUFActionPerformed(ActionEvent e) {
        comporTitulo();
    }

    /**
     * Builds the report name from the grouping and operation radios. With Entidade and rdoSaida
     * selected it yields "Resumo por Entidade - Saída", and with the defaults it yields "Resumo
     * por CFOP - Entrada".
     */
    private void comporTitulo() {
        StringBuilder sb = new StringBuilder();
        sb.append("Resumo por ");

        if (rdoCfop.isSelected()) {
            sb.append("CFOP");
        } else if (rdoEnt.isSelected()) {
            sb.append("Entidade");
        } else if (rdoAliqIcms.isSelected()) {
            sb.append("Alíquota ICMS");
        } else if (rdoAliqIcmsSt.isSelected()) {
            sb.append("Alíquota ICMS ST");
        } else {
            sb.append("UF");
        }

        // The operation suffix depends only on rdoEntrada; any other state gives " - Saída".
        if (rdoEntrada.isSelected()) {
            sb.append(" - Entrada");
        } else {
            sb.append(" - Saída");
        }

        // Overwrites the report-name field, so any text the user typed there is lost on the next
        // radio click.
        super.getTxtNomeRelatorio().setValor(sb.toString());
    }

    /**
     * Maps a combo number to the column name passed to getResumo: null gives null, 0 to 20 each
     * give one name (10 gives "ea04bcicmsst"), and any other number falls through to null.
     */
    private String selecionarCampo(Integer numero) {

        if (numero == null) {
            return null;
        }

        if (numero.equals(0)) {
            return "ea04vlrcontabil";
        } else if (numero.equals(1)) {
            return "ea04txicms";
        } else if (numero.equals(2)) {
            return "ea04bcicms";
        } else if (numero.equals(3)) {
            return "ea04icms";
        } else if (numero.equals(4)) {
            return "ea04isentasicms";
        } else if (numero.equals(5)) {
            return "ea04outrasicms";
        } else if (numero.equals(6)) {
            return "ea04bcipi";
        } else if (numero.equals(7)) {
            return "ea04ipi";
        } else if (numero.equals(8)) {
            return "ea04isentasipi";
        } else if (numero.equals(9)) {
            return "ea04outrasipi";
        } else if (numero.equals(10)) {
            return "ea04bcicmsst";
        } else if (numero.equals(11)) {
            return "ea04txicmsst";
        } else if (numero.equals(12)) {
            return "ea04icmsst";
        } else if (numero.equals(13)) {
            return "ea04item991";
        } else if (numero.equals(14)) {
            return "ea04item992";
        } else if (numero.equals(15)) {
            return "ea04item993";
        } else if (numero.equals(16)) {
            return "ea04item997";
        } else if (numero.equals(17)) {
            return "ea04item998";
        } else if (numero.equals(18)) {
            return "ea04item999";
        } else if (numero.equals(19)) {
            return "ea04vlrgia";
        } else if (numero.equals(20)) {
            return "ea04vlrdipamb";
        }
        return null;
    }

    /**
     * Uses the same numbering as selecionarCampo but returns the printed header. For example, 10
     * gives "BC ICMS ST", while null or an out-of-range number gives null.
     */
    private String selecionarNomeCampo(Integer numero) {

        if (numero == null) {
            return null;
        }

        if (numero.equals(0)) {
            return "VLR CONTABIL";
        } else if (numero.equals(1)) {
            return "TX ICMS";
        } else if (numero.equals(2)) {
            return "BC ICMS";
        } else if (numero.equals(3)) {
            return "ICMS";
        } else if (numero.equals(4)) {
            return "ISENTAS ICMS";
        } else if (numero.equals(5)) {
            return "OUTRAS ICMS";
        } else if (numero.equals(6)) {
            return "BC IPI";
        } else if (numero.equals(7)) {
            return "IPI";
        } else if (numero.equals(8)) {
            return "ISENTAS IPI";
        } else if (numero.equals(9)) {
            return "OUTRAS IPI";
        } else if (numero.equals(10)) {
            return "BC ICMS ST";
        } else if (numero.equals(11)) {
            return "TX ICMS ST";
        } else if (numero.equals(12)) {
            return "ICMS ST";
        } else if (numero.equals(13)) {
            return "FRETE";
        } else if (numero.equals(14)) {
            return "SEGURO";
        } else if (numero.equals(15)) {
            return "PIS/COFINS";
        } else if (numero.equals(16)) {
            return "COMP VLR E/OU ICMS";
        } else if (numero.equals(17)) {
            return "SERV NÃO TRIBUTADOS";
        } else if (numero.equals(18)) {
            return "OUTRAS DESPESAS";
        } else if (numero.equals(19)) {
            return "OUTRAS IMPOSTOS GIA";
        } else if (numero.equals(20)) {
            return "DIPAM B";
        }
        return null;
    }

    /**
     * The getters below expose the components and controllers built in initComponents; before it
     * runs the controllers are null.
     */
    public ButtonList getBtlAb13() {
        return btlAb13;
    }

    /**
     * Returns the same controller as getControleAb80Fin.
     */
    public ControleDeNavegacao getControleAa80Fin() {
        return controleAb80Fin;
    }

    /**
     * Returns the same controller as getControleAb80Ini.
     */
    public ControleDeNavegacao getControleAa80Ini() {
        return controleAb80Ini;
    }

    public RadioButton getRdoUF() {
        return rdoUF;
    }
    

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin(){
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb13Fin() {
        return controleAb13Fin;
    }

    public ControleDeNavegacao getControleAb13Ini() {
        return controleAb13Ini;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblCfopF() {
        return lblCfopF;
    }

    public Label getLblCfopI() {
        return lblCfopI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAb13descrF() {
        return lblAb13descrF;
    }

    public Label getLblAb13descrI() {
        return lblAb13descrI;
    }

    public TextFieldNavegacao getNvgAb13Fin() {
        return nvgAb13Fin;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLabelAb80codigoFin2() {
        return labelAb80codigoFin2;
    }

    public Label getLabelAb80codigoIni2() {
        return labelAb80codigoIni2;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public TextFieldNavegacao getNvgAb13Ini() {
        return nvgAb13Ini;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    public Panel getPnlControleAa82() {
        return pnlControleAa82;
    }

    public Panel getPnlPerido() {
        return pnlPerido;
    }

    public RadioButton getRdoCfop() {
        return rdoCfop;
    }

    public RadioButton getRdoAliqIcms() {
        return rdoAliqIcms;
    }

    public RadioButton getRdoAliqIcmsSt() {
        return rdoAliqIcmsSt;
    }

    public ComboBox getCmbValor1() {
        return cmbValor1;
    }

    public ComboBox getCmbValor2() {
        return cmbValor2;
    }

    public ComboBox getCmbValor3() {
        return cmbValor3;
    }

    public ComboBox getCmbValor4() {
        return cmbValor4;
    }

    public ComboBox getCmbValor5() {
        return cmbValor5;
    }

    public ComboBox getCmbValor6() {
        return cmbValor6;
    }

    public RadioButton getRdoEnt() {
        return rdoEnt;
    }

    public RadioButton getRdoEntrada() {
        return rdoEntrada;
    }

    public RadioButton getRdoSaida() {
        return rdoSaida;
    }

    /**
     * The date field getters return the fields whose text and Date values executaImprimir reads.
     */
    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }
}
