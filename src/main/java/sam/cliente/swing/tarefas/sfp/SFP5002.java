/*
 * Builds the Swing dialog titled "SFP5002 - Recibo de Pagamento", which collects report filters
 * and hands them to SFP5002BO to produce the print data for a payment receipt report.
 * initComponents places every control at fixed bounds, groups the ordering radio buttons, binds
 * each Ini/Fim code field and name label to a ControleDeNavegacao, and sets the tab order.
 * windowLoad then primes the four range pairs, reads the report file path and the event codes from
 * Ab01DAO lookups under "SFP", and closes the dialog if any of four required codes is missing.
 * Before printing, preImprimir requires at least one calculation type and a file path.
 * executaImprimir then registers company, notes and date parameters and runs the business call in
 * a MultitecSwingThread, storing the result in the inherited print field. obterTiposTrabalhador
 * feeds both the Ab83 navigation filter and the business call, so the four worker-type checkboxes
 * shape both the lookup and the report.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Overrides the TelaRelatorio hooks windowLoad, preImprimir and executaImprimir. The form state
 * lives in the component fields below and in the event codes loaded by windowLoad, and the print
 * result is written to the inherited print field.
 */
public class SFP5002 extends TelaRelatorio{

	/**
	 * Every component field from here down to pnlCriterioTrab is assigned in initComponents, which
	 * the constructor calls, so none of them is null once construction ends.
	 */
	private sam.cliente.swing.kernel.componentes.Panel panel2;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83trabIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83trabFim;
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private sam.cliente.swing.kernel.componentes.Label lblAb83nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb83nomeFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb83;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabTrabalhador;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabAutonomo;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabLabore;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabTerceiros;
    private sam.cliente.swing.kernel.componentes.Panel panel3;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20ccIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20ccFim;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private sam.cliente.swing.kernel.componentes.Label lblAb20nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb20nomeFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb20;
    private sam.cliente.swing.kernel.componentes.Panel panel4;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb98cargoIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb98cargoFim;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private sam.cliente.swing.kernel.componentes.Label lblAb98nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb98nomeFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb98;
    private sam.cliente.swing.kernel.componentes.Panel panel7;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataInicial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
    private sam.cliente.swing.kernel.componentes.Label label8;
    private sam.cliente.swing.kernel.componentes.Panel panel5;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsideraFolha;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsideraFerias;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsideraRescisao;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsideraOutros;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsideraAdiantamento;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsidera13Sal;
    private sam.cliente.swing.kernel.componentes.Panel panel8;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoOrdenaCCAndCodigo;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoOrdenaCCAndNome;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoOrdenaNomeTrab;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoOrdenaCodTrab;
    private sam.cliente.swing.kernel.componentes.Label label9;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane14;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtObservacoes;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo txtCaminhoRelatorio;
    private sam.cliente.swing.kernel.componentes.Label label10;
    private sam.cliente.swing.kernel.componentes.Panel panel10;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb96sindIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb96sindFim;
    private sam.cliente.swing.kernel.componentes.Label label11;
    private sam.cliente.swing.kernel.componentes.Label label12;
    private sam.cliente.swing.kernel.componentes.Label lblAb96nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb96nomeFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb96;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane15;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtObservacoes2;
    private sam.cliente.swing.kernel.componentes.compostos.PanelCriterio pnlCriterioTrab;

    /**
     * Range pairs: each Ini/Fim controller ties one code field to its name label. Only the Ab83
     * pair overrides its filter to follow the worker-type checkboxes; the Ab20, Ab98 and Ab96
     * pairs use ControleDeNavegacao's own filter.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb96sindIni;
    private ControleDeNavegacao controleAb96sindFim;

    /**
     * Event codes are filled in windowLoad by Ab01DAO.findOneStringByCcp under module "SFP". Only
     * eveFeriasLiquida, eveAbonoLiquido, eveAd13Liquido and eveResLiquida are required to be
     * non-null. The others are passed to the business call exactly as read, null included.
     */
    private String eveFeriasLiquida;
    private String eveAbonoLiquido;
    private String eveAd13Liquido;
    private String eveResLiquida;
    private String eveFeriasPagas;
    private String eveAbonoPago;
    private String eveAd13Pago;
    private String eveResPaga;
    private String eveFerNaoImpr;
    /**
     * From eveBcFgtsSal through eveSalContrato, these thirteen codes are not passed one by one.
     * executaImprimir packs them into codEventosIncidencias in this same declaration order.
     */
    private String eveBcFgtsSal;
    private String eveBcFgts13;
    private String eveBcFgtsFer;
    private String eveFgtsSal;
    private String eveFgts13;
    private String eveFgtsFer;
    private String eveScSal;
    private String eveSc13;
    private String eveScFer;
    private String eveRbSal;
    private String eveRb13;
    private String eveRbFer;
    private String eveSalContrato;

    /**
     * Holds the value of the PATHRECIBOPAGTO lookup, which is copied into txtCaminhoRelatorio at
     * load. Printing reads the text field, not this field, so whatever the user types there is
     * what gets used.
     */
    private String pathReciboPagto;
    /**
     * ab01dao is fetched in windowLoad, so it is null until the screen loads. ab03dao is fetched
     * during initComponents because windowLoad needs it for the criterion panel.
     */
    private Ab01DAO ab01dao;
    private Ab03DAO ab03dao;

    
    /**
     * initComponents runs right after the title is set, so all controls and controllers exist
     * before windowLoad or any print hook can reach them.
     */
    public SFP5002(Frame parent){
        super(parent);
        super.setTitle("SFP5002 - Recibo de Pagamento");
        initComponents();
    }

    /**
     * Works in three stages. First it creates every component. Then it places them with absolute
     * bounds inside titled panels, each using a null layout. Last it groups the radio buttons,
     * builds the navigation controllers and sets focus and tab order. The controllers refer to the
     * text fields and labels, so they must be built after the creation block.
     */
    protected void initComponents(){

        //<editor-fold defaultstate="collapsed" desc=" Gerador ">

        panel2 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb83trabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb83trabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb83nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb83nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        chkTrabTrabalhador = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabAutonomo = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabLabore = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabTerceiros = new sam.cliente.swing.kernel.componentes.CheckBox();
        panel3 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb20ccIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb20ccFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        panel4 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb98cargoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb98cargoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb98nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb98nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb98 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        panel7 = new sam.cliente.swing.kernel.componentes.Panel();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        panel5 = new sam.cliente.swing.kernel.componentes.Panel();
        chkConsideraFolha = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsideraFerias = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsideraRescisao = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsideraOutros = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsideraAdiantamento = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsidera13Sal = new sam.cliente.swing.kernel.componentes.CheckBox();
        panel8 = new sam.cliente.swing.kernel.componentes.Panel();
        rdoOrdenaCCAndCodigo = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoOrdenaCCAndNome = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoOrdenaNomeTrab = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoOrdenaCodTrab = new sam.cliente.swing.kernel.componentes.RadioButton();
        label9 = new sam.cliente.swing.kernel.componentes.Label();
        scrollPane14 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtObservacoes = new sam.cliente.swing.kernel.componentes.text.TextArea();
        txtCaminhoRelatorio = new sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo();
        label10 = new sam.cliente.swing.kernel.componentes.Label();
        panel10 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb96sindIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb96sindFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label11 = new sam.cliente.swing.kernel.componentes.Label();
        label12 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb96nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb96nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb96 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        scrollPane15 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtObservacoes2 = new sam.cliente.swing.kernel.componentes.text.TextArea();
        pnlCriterioTrab = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();

        // With a null layout the content pane computes no sizes itself. Each child gets explicit
        // bounds, and the pane's preferred size is worked out by hand at the end so pack() has
        // something to use.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            // Each titled panel follows one pattern: a border with a bold title, a null layout,
            // children at fixed bounds, then a block that derives the panel's preferred size from
            // those bounds.
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            // The Ini field sits at y 17 and the Fim field 23 pixels lower at y 40. Both start at
            // x 40, leaving room for the "Inicial"/"Final" labels at x 8.
            nvgAb83trabIni.setBounds(40, 17, 100, 20);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 40, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // Each label takes its own preferred size at a fixed origin, so longer text grows to
            // the right without moving the fields beside it.
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            // The name labels start at x 142, two pixels past the 40 + 100 edge of the code
            // fields. They span 281 pixels, ending at 423, just before the ButtonList at 429.
            lblAb83nomeIni.setBounds(142, 17, 281, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 40, 281, 20);
            panel2.add(btlAb83);
            // The ButtonList is 33 pixels tall, starting at y 23, so it spans roughly both rows of
            // the range, 17 to 60.
            btlAb83.setBounds(429, 23, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            chkTrabTrabalhador.setSelectDefault(true);
            // All four type checkboxes send their item events to the same handler, which ignores
            // which box changed. Any toggle in this row refreshes the Ab83 range pair.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            // The four type checkboxes share row y 64 at x 8, 121, 230 and 346. Each takes its own
            // preferred size, so the spacing assumes short captions.
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Aut\u00f4nomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 64), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pr\u00f3-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 64), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 64), chkTrabTerceiros.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right edge and bottom edge among the children,
                // plus the right and bottom insets. Left and top insets are not added because
                // child x and y already count from the panel origin. In panel2 the widest edge is
                // btlAb83 at 429 + 40 = 469, so the width becomes 469 plus insets.right.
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
        // The outer bounds set here, not the computed preferred size, decide where panel2 appears
        // and how large it is, because the content pane has no layout manager.
        panel2.setBounds(2, 2, 479, 89);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // Unlike the other range fields, these widths follow the field's own preferred size
            // rather than a fixed number. lblAb20nomeIni's fixed start at x 122 assumes that width
            // stays under about 80 pixels.
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 301, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 41, 301, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(429, 24, 40, 33);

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
        // The range panels stack top to bottom at y 2, 90, 159 and 228; the last of these,
        // panel10, is built further down. The criterion panel follows at y 303, so the on-screen
        // order is not the order of this method.
        panel3.setBounds(2, 90, 479, 70);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            // The cargo code fields are 67 pixels wide, so their name labels start at x 109 and
            // widen to 314 pixels to reach the same right edge, 423.
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            //---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 41, 67, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

            //---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 18, 314, 20);

            //---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 41, 314, 20);
            panel4.add(btlAb98);
            btlAb98.setBounds(429, 24, 40, 33);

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
        panel4.setBounds(2, 159, 479, 70);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            // label7 and label8 use fixed sizes (27×14 and 22×14) instead of preferred sizes,
            // unlike the labels in the range panels.
            label7.setBounds(8, 24, 27, 14);
            panel7.add(txtDataInicial);
            txtDataInicial.setBounds(40, 17, 100, 21);
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 41, 100, 21);

            //---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 48, 22, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        contentPane.add(panel7);
        // The period panel sits under the calculation and ordering panels, which start at y 431
        // and are 101 tall. That leaves it at y 540, level with the two notes areas to its right.
        panel7.setBounds(2, 540, 150, 73);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Considerar c\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- chkConsideraFolha ----
            chkConsideraFolha.setText("Folha");
            chkConsideraFolha.setSelectDefault(true);
            panel5.add(chkConsideraFolha);
            // Calculation checkboxes form two columns at x 10 and x 99 over rows y 18, 39 and 60.
            // Folha, Férias and Rescisão are on the left; Adiantamento, 13º salário and Outros are
            // on the right.
            chkConsideraFolha.setBounds(new Rectangle(new Point(10, 18), chkConsideraFolha.getPreferredSize()));

            //---- chkConsideraFerias ----
            chkConsideraFerias.setText("F\u00e9rias");
            chkConsideraFerias.setSelectDefault(true);
            panel5.add(chkConsideraFerias);
            chkConsideraFerias.setBounds(new Rectangle(new Point(10, 39), chkConsideraFerias.getPreferredSize()));

            //---- chkConsideraRescisao ----
            chkConsideraRescisao.setText("Rescis\u00e3o");
            // Folha, Férias and Rescisão are the three boxes flagged with setSelectDefault(true);
            // the other three are not.
            chkConsideraRescisao.setSelectDefault(true);
            panel5.add(chkConsideraRescisao);
            chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 60), chkConsideraRescisao.getPreferredSize()));

            //---- chkConsideraOutros ----
            chkConsideraOutros.setText("Outros");
            panel5.add(chkConsideraOutros);
            chkConsideraOutros.setBounds(new Rectangle(new Point(99, 60), chkConsideraOutros.getPreferredSize()));

            //---- chkConsideraAdiantamento ----
            chkConsideraAdiantamento.setText("Adiantamento");
            panel5.add(chkConsideraAdiantamento);
            chkConsideraAdiantamento.setBounds(new Rectangle(new Point(99, 18), chkConsideraAdiantamento.getPreferredSize()));

            //---- chkConsidera13Sal ----
            chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
            panel5.add(chkConsidera13Sal);
            chkConsidera13Sal.setBounds(new Rectangle(new Point(99, 39), chkConsidera13Sal.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel5.getComponentCount(); i++) {
                    Rectangle bounds = panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel5.setMinimumSize(preferredSize);
                panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel5);
        // panel5 ends at 2 + 211 = 213. panel8 starts at 217 and ends at 217 + 264 = 481, matching
        // the right edge of the full-width panels.
        panel5.setBounds(2, 431, 211, 101);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- rdoOrdenaCCAndCodigo ----
            rdoOrdenaCCAndCodigo.setText("Centro de custo e c\u00f3digo do trabalhador");
            // This is the only radio button set selected in code. Once the ButtonGroup below is in
            // place, at most one of the four can be selected at a time.
            rdoOrdenaCCAndCodigo.setSelected(true);
            rdoOrdenaCCAndCodigo.setSelectDefault(true);
            panel8.add(rdoOrdenaCCAndCodigo);
            rdoOrdenaCCAndCodigo.setBounds(new Rectangle(new Point(9, 16), rdoOrdenaCCAndCodigo.getPreferredSize()));

            //---- rdoOrdenaCCAndNome ----
            rdoOrdenaCCAndNome.setText("Centro de custo e nome do trabalhador");
            panel8.add(rdoOrdenaCCAndNome);
            rdoOrdenaCCAndNome.setBounds(new Rectangle(new Point(9, 35), rdoOrdenaCCAndNome.getPreferredSize()));

            //---- rdoOrdenaNomeTrab ----
            rdoOrdenaNomeTrab.setText("Nome do trabalhador");
            panel8.add(rdoOrdenaNomeTrab);
            rdoOrdenaNomeTrab.setBounds(new Rectangle(new Point(9, 54), rdoOrdenaNomeTrab.getPreferredSize()));

            //---- rdoOrdenaCodTrab ----
            rdoOrdenaCodTrab.setText("C\u00f3digo do trabalhador");
            panel8.add(rdoOrdenaCodTrab);
            rdoOrdenaCodTrab.setBounds(new Rectangle(new Point(9, 73), rdoOrdenaCodTrab.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        contentPane.add(panel8);
        panel8.setBounds(217, 431, 264, 101);

        //---- label9 ----
        label9.setText("Observa\u00e7\u00f5es");
        contentPane.add(label9);
        // label9 sits at x 160, above scrollPane14 (x 159), and captions the first notes area. The
        // second area, scrollPane15 at x 322, has no label of its own.
        label9.setBounds(new Rectangle(new Point(160, 533), label9.getPreferredSize()));

        //======== scrollPane14 ========
        {
            // txtObservacoes is the viewport view, so it is shown through the scroll pane rather
            // than added to the content pane directly. Its text goes to the report as OBS, and
            // txtObservacoes2 as OBS2.
            scrollPane14.setViewportView(txtObservacoes);
        }
        contentPane.add(scrollPane14);
        scrollPane14.setBounds(159, 547, 157, 64);

        //---- txtCaminhoRelatorio ----
        contentPane.add(txtCaminhoRelatorio);
        // The report path field spans nearly the full width at y 632, under its caption label10 at
        // y 617.
        txtCaminhoRelatorio.setBounds(4, 632, 475, 20);

        //---- label10 ----
        label10.setText("Local do arquivo Jasper para impress\u00e3o do recibo");
        contentPane.add(label10);
        // label10 gets a fixed width of 240 but its own preferred height, so a longer caption
        // would be clipped rather than widen the form.
        label10.setBounds(5, 617, 240, label10.getPreferredSize().height);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //---- nvgAb96sindIni ----
            nvgAb96sindIni.setMaxLength(3);
            panel10.add(nvgAb96sindIni);
            // Sindicato code fields are 52 pixels wide, so the name labels begin at x 94 and are
            // 329 wide, reaching the shared edge at 423.
            nvgAb96sindIni.setBounds(40, 18, 52, 20);

            //---- nvgAb96sindFim ----
            nvgAb96sindFim.setMaxLength(3);
            panel10.add(nvgAb96sindFim);
            nvgAb96sindFim.setBounds(40, 41, 52, 20);

            //---- label11 ----
            label11.setText("Inicial");
            panel10.add(label11);
            label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

            //---- label12 ----
            label12.setText("Final");
            panel10.add(label12);
            label12.setBounds(new Rectangle(new Point(8, 47), label12.getPreferredSize()));

            //---- lblAb96nomeIni ----
            lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel10.add(lblAb96nomeIni);
            lblAb96nomeIni.setBounds(94, 18, 329, 20);

            //---- lblAb96nomeFim ----
            lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel10.add(lblAb96nomeFim);
            lblAb96nomeFim.setBounds(94, 41, 329, 20);
            panel10.add(btlAb96);
            btlAb96.setBounds(429, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(2, 228, 479, 70);

        //======== scrollPane15 ========
        {
            scrollPane15.setViewportView(txtObservacoes2);
        }
        contentPane.add(scrollPane15);
        scrollPane15.setBounds(322, 547, 157, 64);
        contentPane.add(pnlCriterioTrab);
        // The criterion panel fills the gap between panel10, which ends at 228 + 70 = 298, and the
        // calculation and ordering panels at 431. windowLoad fills it through configurarPainel.
        pnlCriterioTrab.setBounds(4, 303, 475, 127);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge scan runs over the whole form. The full-width panels reach 2 + 479 =
            // 481 on the right, and the lowest fixed edge is txtCaminhoRelatorio at 632 + 20 =
            // 652, unless label10's preferred height reaches further. pack() then sizes the dialog
            // from this preferred size.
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
        pack();
        // The dialog is centred on its owner after pack(), so the final size is known when the
        // position is worked out.
        setLocationRelativeTo(getOwner());
        
        //</editor-fold>


        //<editor-fold defaultstate="collapsed" desc=" Configurações de Layout ">

        ButtonGroup group = new ButtonGroup();
        // Adding the four ordering buttons to one ButtonGroup makes them mutually exclusive, so
        // checking one unchecks the previous choice.
        group.add(rdoOrdenaCCAndCodigo);
        group.add(rdoOrdenaCCAndNome);
        group.add(rdoOrdenaNomeTrab);
        group.add(rdoOrdenaCodTrab);
        
        // ab03dao comes from RootDAO.factory here, while ab01dao is only fetched in windowLoad.
        ab03dao = RootDAO.factory.getAb03DAO();

        //Trabalhador
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class){
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer itemSelecionado){
        		Set<Integer> tiposAb83 = obterTiposTrabalhador();
        		
        		// obterTiposTrabalhador never returns an empty set, so the IN list always holds at
        		// least one value. For example, only Autônomo checked gives IN over {1}, and
        		// nothing checked gives {0, 1, 2, 3}. The trailing space keeps the IN clause apart
        		// from the getWherePadrao clause that follows, which carries its own "AND". The
        		// set binds to the named parameter :tiposAb83.
        		return ParametrosWhere.createWhere(
        				"ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()),
        				"tiposAb83", tiposAb83
        			);	
        	}
        };
        // adicionaComponente binds the code field to ab83codigo and the name label to ab83nome.
        // Every pair below follows the same code-plus-name binding with its own field names.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
        
        // The Fim controller repeats the Ini filter word for word. Both ends of the range must see
        // the same type set, so a change to one filter needs the same change in the other.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class){
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer itemSelecionado){
        		Set<Integer> tiposAb83 = obterTiposTrabalhador();
        		
        		return ParametrosWhere.createWhere(
        				"ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()),
        				"tiposAb83", tiposAb83
        			);	
        	}
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        
        // Column specs are "field;caption" pairs. The ButtonList is tied to both ends of the
        // range, and executaImprimir later takes the range from btlAb83.getWhereInicialFinal().
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
        
        //Centro de Custo
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
        
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        
        // Centro de Custo range: the business call receives it as btlAb20.getWhereInicialFinal(),
        // the second range argument after the Ab83 one.
        btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);
        
        //Cargo
        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
        
        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        
        // Cargo range, passed to the business call third.
        btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
        
        //Sindicato
        controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
        controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
        controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");
        
        controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
        controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
        controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");
        
        // Sindicato range, passed fourth. Swapping the order of these four getWhereInicialFinal
        // arguments would send each range to the wrong place.
        btlAb96.configurarButtonList(this, "Sindicatos", new String[]{"ab96codigo;Código", "ab96nome;Nome"}, controleAb96sindIni, controleAb96sindFim);
        
        
        //Data
        txtDataInicial.setExibeDefault(true);
        // Both date fields are flagged with setExibeDefault(true). Their dates reach the report as
        // DATA_INICIAL and DATA_FINAL and also go straight to the business call.
        txtDataFinal.setExibeDefault(true);
        
        
        //Foco Inicial
        super.setComponenteFocoInicial(nvgAb83trabIni);
        
        //Ordem de tabulação
        super.setFocusOrder(
        	nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo,
        	chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni,
        	nvgAb98cargoFim,  nvgAb96sindIni, nvgAb96sindFim, chkConsideraFolha, chkConsideraFerias,
        	chkConsideraRescisao, chkConsideraAdiantamento, chkConsidera13Sal, chkConsideraOutros, 
        	rdoOrdenaCCAndCodigo, rdoOrdenaCCAndNome, rdoOrdenaNomeTrab, rdoOrdenaCodTrab, txtDataInicial, 
        	txtDataFinal, txtCaminhoRelatorio
        );
        
        //</editor-fold>
    }

    /**
     * Relies on initComponents having built the controllers. It primes the four range pairs, reads
     * the receipt file path and every event code through Ab01DAO, then configures the criterion
     * panel. A missing required code or any exception disposes the dialog. In the early-return
     * cases the criterion panel is never configured and the later event fields stay null.
     */
    protected void windowLoad(){
		
    	// ab01dao is fetched before the try block, so an exception from the factory call is not
    	// passed to TelaErro by the handler below.
    	ab01dao = RootDAO.factory.getAb01DAO(); 
    	
    	try{
    		
    		// inicialFinal is applied once to each Ini/Fim pair here. For the Ab83 pair it is
    		// applied again by chkTrabTrabalhadorItemStateChanged whenever a type checkbox
    		// toggles.
    		ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
			
			//Path do Recibo de Pagamento
			pathReciboPagto = ab01dao.findOneStringByCcp("PATHRECIBOPAGTO", "SFP");
			// Each lookup passes a key and the module "SFP" to findOneStringByCcp. The path is
			// placed in the text field so the user can change it before printing.
			txtCaminhoRelatorio.setValor(pathReciboPagto);
			
			//Evento "Férias Líquidas"
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			// This code and the next three are required. A null result shows a warning, disposes
			// the dialog and returns at once, skipping every later lookup and the criterion panel
			// setup. Because the checks run in sequence, when two codes are missing only the first
			// message appears. The optional lookups after them are not checked at all.
			if(eveFeriasLiquida == null){
				Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
				
			//Evento "Abono Líquido"
			eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			if(eveAbonoLiquido == null){
				Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
				
			//Evento "Ad.13Líquido"
			eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
			if(eveAd13Liquido == null){
				Mensagem.exibirMensagem("Não existe evento cadastrado para adiantamento de 13º salário líquido.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
				
			//Evento "Rescisão Líquida"
			eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
			if(eveResLiquida == null){
				Mensagem.exibirMensagem("Não existe evento cadastrado para rescisão líquida.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			//Evento "Férias Pagas"
			eveFeriasPagas = ab01dao.findOneStringByCcp("EVEFERIASPAGAS", "SFP");
			
			//Evento "Abono Pago"
			eveAbonoPago = ab01dao.findOneStringByCcp("EVEABONOPAGO", "SFP");
			
			//Evento "Ad.13 Pago"
			eveAd13Pago = ab01dao.findOneStringByCcp("EVEAD13PAGO", "SFP");
			
			//Evento "Rescisão Paga"
			eveResPaga = ab01dao.findOneStringByCcp("EVERESPAGA", "SFP");
			
			//Evento "Férias Não Imp. Imposto de Renda"
			eveFerNaoImpr = ab01dao.findOneStringByCcp("EVEFERNAOIMPR", "SFP");
			
			//Evento "Base salário do FGTS"
			eveBcFgtsSal = ab01dao.findOneStringByCcp("EVEBCFGTSSAL", "SFP");
			
			//Evento "Base 13 do FGTS"
			eveBcFgts13 = ab01dao.findOneStringByCcp("EVEBCFGTS13", "SFP");
			
			//Evento "Base férias do FGTS"
			eveBcFgtsFer = ab01dao.findOneStringByCcp("EVEBCFGTSFER", "SFP");
			
			//Evento "Valor do FGTS sobre salário"
			eveFgtsSal = ab01dao.findOneStringByCcp("EVEFGTSSAL", "SFP");
				
			//Evento "Valor do FGTS sobre 13"
			eveFgts13 = ab01dao.findOneStringByCcp("EVEFGTS13", "SFP");
			
			//Evento "Valor do FGTS sobre férias"
			eveFgtsFer = ab01dao.findOneStringByCcp("EVEFGTSFER", "SFP");
			
			//Evento "Valor da substituição de contribuição sobre salário"
			eveScSal = ab01dao.findOneStringByCcp("EVESCSAL", "SFP");
			
			//Evento "Valor da substituição de contribuição sobre 13"
			eveSc13 = ab01dao.findOneStringByCcp("EVESC13", "SFP");
			
			//Evento "Valor da substituição de contribuição sobre férias"
			eveScFer = ab01dao.findOneStringByCcp("EVESCFER", "SFP");
			
			//Evento "Valor da redução base sobre salário"
			eveRbSal = ab01dao.findOneStringByCcp("EVERBSAL", "SFP");
			
			//Evento "Valor da redução base sobre 13"
			eveRb13 = ab01dao.findOneStringByCcp("EVERB13", "SFP");
			
			//Evento "Valor da redução base sobre férias"
			eveRbFer = ab01dao.findOneStringByCcp("EVERBFER", "SFP");
			
			//Evento "Salário contratual em rescisão"
			eveSalContrato = ab01dao.findOneStringByCcp("EVESALCONTRATO", "SFP");
			
			//Painel Critério Trabalhador
			this.pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), false);
			
			
		}catch(Exception e){
			// Any exception from a lookup or from configurarPainel is shown through TelaErro and
			// the dialog is disposed, just as for a missing required code.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
    		super.dispose();
		}
	}
    
    /**
     * Item events fire on both check and uncheck, so every toggle re-runs inicialFinal for the
     * Ab83 pair against the type set of that moment. Errors are shown through TelaErro but the
     * dialog stays open, unlike in windowLoad.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e){
    	try{
    		ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
    	}catch(Exception ex){
    		TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
    	}
    }
    
    /**
     * Returning false stops printing, after a warning and a focus move to the control at fault.
     * Example: all six calculation boxes unchecked gives an empty set, which triggers the warning,
     * moves focus to chkConsideraFolha and returns false. In that case the path field is not
     * examined at all.
     */
    protected boolean preImprimir(){
    	Set<Integer> tiposSelec = obterTiposCalculo();
    	
    	// An empty set here means no calculation box is checked, since obterTiposCalculo never
    	// widens an empty selection.
    	if(tiposSelec == null || tiposSelec.size() == 0){
    		
    		Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
    		this.chkConsideraFolha.requestFocus();
    		return false;
    	}
		
    	// Only a null from getValorString blocks printing here. Any other value goes to the
    	// business call as its first argument, unchanged.
    	if(txtCaminhoRelatorio.getValorString() == null){
			Mensagem.exibirMensagem(
				"Necessário informar o Local/Nome do arquivo Jasper para impressão do recibo de pagamento.", 
				TipoMensagem.WARNING
			);
	    		txtCaminhoRelatorio.requestFocus();
	    		return false;
		}
    		
    	return true;
	}
    
    /**
     * The suppression covers the anonymous MultitecSwingThread subclass created below. Before
     * iniciaExecucao the method reads the object from getEmpresaAtiva(), builds the address and
     * CEP strings and registers every parameter. The business call itself happens inside execucao.
     */
    @SuppressWarnings("serial")
	@Override
    protected void executaImprimir() throws Exception{
    	
    	//Empresa
    	Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
    	
    	// endereco stays null when getAa65endereco() is null, whatever the number and complement
    	// hold. With endereco E, numero N and complem C it becomes "E, N - C". Without a number it
    	// is "E - C", and with neither it is just "E".
    	String endereco = null;
    	if(empresaAtiva.getAa65endereco() != null){
    		
    		if(empresaAtiva.getAa65numero() != null)
    			endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
    		else
    			endereco = empresaAtiva.getAa65endereco();
    		
    		if(empresaAtiva.getAa65complem() != null)
    			endereco += " - " + empresaAtiva.getAa65complem();
    			
    	}
    	
    	String cep = null;
    	// CEP is taken only when both the linked object and its aa62cep value are non-null;
    	// otherwise EMP_CEP is registered as null.
    	if(empresaAtiva.getAa62ByAa65cep() != null && empresaAtiva.getAa62ByAa65cep().getAa62cep() != null)
    		cep = empresaAtiva.getAa62ByAa65cep().getAa62cep();
    	
    	//Empresa
    	super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
    	super.addParametro("EMP_SFPTI1", empresaAtiva.getAa65sfpti1());
    	super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
    	super.addParametro("EMP_CEI", empresaAtiva.getAa65cei());
    	super.addParametro("EMP_ENDERECO", endereco);
    	super.addParametro("EMP_CEP", cep);
    	// EMP_CIDADE and EMP_UF are read through getAa601ByAa65municipio(), with UF one step
    	// further through getAa60().
    	super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
    	super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
    	
    	//Observações
    	super.addParametro("OBS", txtObservacoes.getValorString());
    	// Both notes go out as plain text from the two text areas. DATA_INICIAL and DATA_FINAL
    	// below repeat the dates that are also passed to the business call.
    	super.addParametro("OBS2", txtObservacoes2.getValorString());
    	
    	//Datas
    	super.addParametro("DATA_INICIAL", txtDataInicial.getValorDate());
    	super.addParametro("DATA_FINAL", txtDataFinal.getValorDate());
    	
    	// Fields read inside execucao, such as the radio buttons, the text fields and the event
    	// codes, are read when execucao runs, not when executaImprimir is entered.
    	new MultitecSwingThread("Aguarde... ", true){
    		@Override
    		public boolean execucao() throws Exception, ThreadCanceladaException{

    			SFP5002BO sfp5002bo = ProcessoMultitec.factory.getSFP5002BO();
    			// The task's control object is handed to the business object before any work
    			// starts, so both act on the same control.
    			sfp5002bo.setControleThread(this.getControleThread());
    			
    			//Ordenação
    			int ordernacao;
    			// Maps the checked ordering button to 0–3 in on-screen order. The chain falls
    			// through to 3 (rdoOrdenaCodTrab) whenever none of the first three is selected.
    			// Example: with rdoOrdenaNomeTrab checked, the first two tests fail and ordernacao
    			// becomes 2.
    			if(rdoOrdenaCCAndCodigo.isSelected())
    				ordernacao = 0;
    			else if(rdoOrdenaCCAndNome.isSelected())
    				ordernacao = 1;
    			else if(rdoOrdenaNomeTrab.isSelected())
    				ordernacao = 2;
    			else
    				ordernacao = 3;
		    		    		
    			//Totais de bases e contribuições
    			List<String> codEventosIncidencias = new ArrayList<>();
    			// The list holds thirteen codes in fixed slots: the eveBcFgts*, eveFgts*, eveSc*
    			// and eveRb* codes, each group in Sal, 13, Fer order, then eveSalContrato. An
    			// ArrayList keeps that order and accepts null, so an unset code still occupies its
    			// slot and the positions never shift.
    			codEventosIncidencias.add(eveBcFgtsSal);
    			codEventosIncidencias.add(eveBcFgts13);
    			codEventosIncidencias.add(eveBcFgtsFer);
    			codEventosIncidencias.add(eveFgtsSal);
    			codEventosIncidencias.add(eveFgts13);
    			codEventosIncidencias.add(eveFgtsFer);
    			codEventosIncidencias.add(eveScSal);
    			codEventosIncidencias.add(eveSc13);
    			codEventosIncidencias.add(eveScFer);
    			codEventosIncidencias.add(eveRbSal);
    			codEventosIncidencias.add(eveRb13);
    			codEventosIncidencias.add(eveRbFer);
    			codEventosIncidencias.add(eveSalContrato);
    			
    			// The result replaces the inherited print field; SFP5002.this is needed because
    			// inside the anonymous class "this" is the thread object. Arguments are
    			// positional, so their order must match getDadosRelatorioReciboPagamento exactly.
    			// Both type sets are rebuilt from the checkboxes at this point.
    			SFP5002.this.print = sfp5002bo.getDadosRelatorioReciboPagamento(
    				txtCaminhoRelatorio.getValorString(), 
    				//Intervalo de códigos dos trabalhadores
    				btlAb83.getWhereInicialFinal(), 
    				//Intervalo de códigos dos centro de custos
    				btlAb20.getWhereInicialFinal(), 
    				//Intervalo de códigos dos cargos
    				btlAb98.getWhereInicialFinal(), 
    				//Intervalo de códigos dos sindicatos
    				btlAb96.getWhereInicialFinal(), 
    				//Critério de seleção dos trabalhadores
    				pnlCriterioTrab.getSqlWhereTrabalhador("AND"), 
    				//Período
    				txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
    				//Tipo de trabalhador para consideração
    				obterTiposTrabalhador(),
    				//Tipos de cálculos para consideração
    				obterTiposCalculo(),
    				//Ordenação
    				ordernacao,
    				//Valores de Cada Evento
    				eveFeriasLiquida, 
    				eveFeriasPagas, 
    				eveAbonoLiquido,
    				eveAbonoPago, 
    				eveAd13Liquido, 
    				eveAd13Pago, 
    				eveResLiquida, 
    				eveResPaga, 
    				eveFerNaoImpr, 
    				codEventosIncidencias,
    				//Parâmetros
    				parametros
    			);    
    			// execucao returns true once the business call has finished without throwing.
    			return true;
    		}
    	}.iniciaExecucao();

    }
    
    /**
     * Maps the four worker-type boxes to 0 Trabalhador, 1 Autônomo, 2 Pró-labore and 3 Terceiros.
     * Each call builds a new HashSet, so callers may change the returned set without affecting the
     * next call. Example: only chkTrabLabore checked gives {2}.
     */
    private Set<Integer> obterTiposTrabalhador(){
    	
    	Set<Integer> tiposTrabalhador = new HashSet<Integer>();
		
		if(chkTrabTrabalhador.isSelected())
			tiposTrabalhador.add(0);
		
		if(chkTrabAutonomo.isSelected())
			tiposTrabalhador.add(1);
		
		if(chkTrabLabore.isSelected())
			tiposTrabalhador.add(2);
		
		if(chkTrabTerceiros.isSelected())
			tiposTrabalhador.add(3);
		
		// An empty selection widens to all four types rather than matching none. Both the Ab83
		// filter and the business call receive this widened set, so no checkbox means no
		// restriction.
		if(tiposTrabalhador.size() == 0){
			tiposTrabalhador.add(0);
			tiposTrabalhador.add(1);
			tiposTrabalhador.add(2);
			tiposTrabalhador.add(3);
		}
		
		return tiposTrabalhador;
    }
    
    /**
     * Maps the six calculation boxes to 0 Folha, 1 Adiantamento, 2 13º salário, 3 Férias, 4
     * Rescisão and 9 Outros; no value from 5 to 8 is produced here. Unlike obterTiposTrabalhador
     * it leaves an empty selection empty, which is why preImprimir rejects it. Example: Folha and
     * Férias checked gives {0, 3}.
     */
    private Set<Integer> obterTiposCalculo(){
    	
    	Set<Integer> tiposSelec = new HashSet<Integer>();
    	
    	if(chkConsideraFolha.isSelected())
    		tiposSelec.add(0);
    	if(chkConsideraAdiantamento.isSelected())
    		tiposSelec.add(1);
    	if(chkConsidera13Sal.isSelected())
    		tiposSelec.add(2);
    	if(chkConsideraFerias.isSelected())
    		tiposSelec.add(3);
    	if(chkConsideraRescisao.isSelected())
    		tiposSelec.add(4);
    	if(chkConsideraOutros.isSelected())
    		tiposSelec.add(9);
		
		return tiposSelec;
    }

    /**
     * The getters from here down return the live component instances built in initComponents, so
     * changes made through them act on this dialog directly.
     */
    public TextFieldArquivo getTxtCaminhoRelatorio(){
		return txtCaminhoRelatorio;
	}
    
    public Label getLabel10(){
		return label10;
	}

	public RadioButton getRdoOrdenaCCAndCodigo(){
		return rdoOrdenaCCAndCodigo;
	}
	
	public RadioButton getRdoOrdenaCCAndNome(){
		return rdoOrdenaCCAndNome;
	}
	
	public RadioButton getRdoOrdenaNomeTrab(){
		return rdoOrdenaNomeTrab;
	}
	
	public RadioButton getRdoOrdenaCodTrab(){
		return rdoOrdenaCodTrab;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel2(){
		return panel2;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83trabIni(){
		return nvgAb83trabIni;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83trabFim(){
		return nvgAb83trabFim;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel1(){
		return label1;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel2(){
		return label2;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLblAb83nomeIni(){
		return lblAb83nomeIni;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLblAb83nomeFim(){
		return lblAb83nomeFim;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb83(){
		return btlAb83;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabTrabalhador(){
		return chkTrabTrabalhador;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabAutonomo(){
		return chkTrabAutonomo;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabLabore(){
		return chkTrabLabore;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabTerceiros(){
		return chkTrabTerceiros;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel3(){
		return panel3;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb20ccIni(){
		return nvgAb20ccIni;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb20ccFim(){
		return nvgAb20ccFim;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel3(){
		return label3;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel4(){
		return label4;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLblAb20nomeIni(){
		return lblAb20nomeIni;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLblAb20nomeFim(){
		return lblAb20nomeFim;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb20(){
		return btlAb20;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel4(){
		return panel4;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb98cargoIni(){
		return nvgAb98cargoIni;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb98cargoFim(){
		return nvgAb98cargoFim;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel5(){
		return label5;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel6(){
		return label6;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLblAb98nomeIni(){
		return lblAb98nomeIni;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLblAb98nomeFim(){
		return lblAb98nomeFim;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb98(){
		return btlAb98;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel7(){
		return panel7;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel7(){
		return label7;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataInicial(){
		return txtDataInicial;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataFinal(){
		return txtDataFinal;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel8(){
		return label8;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel5(){
		return panel5;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsideraFolha(){
		return chkConsideraFolha;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsideraFerias(){
		return chkConsideraFerias;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsideraRescisao(){
		return chkConsideraRescisao;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsideraOutros(){
		return chkConsideraOutros;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsideraAdiantamento(){
		return chkConsideraAdiantamento;
	}
	
	public sam.cliente.swing.kernel.componentes.CheckBox getChkConsidera13Sal(){
		return chkConsidera13Sal;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel8(){
		return panel8;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel9(){
		return label9;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane14(){
		return scrollPane14;
	}

	public sam.cliente.swing.kernel.componentes.text.TextArea getTxtObservacoes(){
		return txtObservacoes;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel10(){
		return panel10;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb96sindIni(){
		return nvgAb96sindIni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb96sindFim(){
		return nvgAb96sindFim;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel11(){
		return label11;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel12(){
		return label12;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb96nomeIni(){
		return lblAb96nomeIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb96nomeFim(){
		return lblAb96nomeFim;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb96(){
		return btlAb96;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane15(){
		return scrollPane15;
	}

	public sam.cliente.swing.kernel.componentes.text.TextArea getTxtObservacoes2(){
		return txtObservacoes2;
	}

	/**
	 * The criterion panel supplies the worker criterion to the business call through
	 * getSqlWhereTrabalhador("AND"), after windowLoad has configured it with
	 * ab03dao.findToTrabalhador().
	 */
	public PanelCriterio getPnlCriterioTrab(){
		return pnlCriterioTrab;
	}
}
