/*
 * A modal report dialog that collects range filters for workers, messages, cost centres and roles,
 * plus worker types, extra worker criteria and an entry date range, then hands them to a business
 * object that builds the annotations report. initComponents lays out five titled panels and a
 * criteria panel with absolute coordinates. It then ties each start/end pair of code fields to a
 * ControleDeNavegacao and a ButtonList. windowLoad fills the start/end defaults and the criteria
 * panel, and executaImprimir runs the query on a MultitecSwingThread and stores the result in the
 * inherited print field. The four worker-type check boxes feed obterTiposTrabalhador, which both
 * the worker lookups and the report call read, so both filter by the same types.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH0110L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

@SuppressWarnings("serial")
/**
 * @description Listar anotações de um grupo de funcionário
 */
public class SRH0110L1 extends TelaRelatorio {

    /**
     * Holds the worker range fields and the four worker-type check boxes, positioned by hand
     * because its layout is null.
     */
    private Panel panel2;
    /**
     * Start worker code, limited to 10 characters; controleAb83trabIni binds it to ab83codigo.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    /**
     * Shows ab83nome for the code in nvgAb83trabIni; controleAb83trabIni fills it, so nothing here
     * sets its text.
     */
    private Label lblAb83trabIni;
    private Label lblAb83trabFim;
    /**
     * Receives both worker controls; its getWhereInicialFinal result is the worker range passed to
     * the report.
     */
    private ButtonList btlAb83;
    /**
     * Each of the four type boxes calls chkTrabTrabalhadorItemStateChanged on change, and
     * obterTiposTrabalhador reads all four.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel4;
    /**
     * Message code range fields, 5 characters each, bound to ab19codigo; the labels below show
     * ab19descr.
     */
    private TextFieldNavegacao nvgAb19msgIni;
    private TextFieldNavegacao nvgAb19msgFim;
    private Label label5;
    private Label label6;
    private Label lblAb19msgIni;
    private Label lblAb19msgFim;
    private ButtonList btlAb19;
    private Panel panel5;
    private Label label9;
    private Label label10;
    /**
     * Entry date range; executaImprimir reads both through getValorDate, not as text.
     */
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFim;
    private Panel panel3;
    /**
     * Cost centre code range fields, 7 characters each, bound to ab20codigo with names in
     * lblAb20nomeIni/Fim.
     */
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel6;
    /**
     * Role code range fields, 5 characters each, bound to ab98codigo with names in
     * lblAb98nomeIni/Fim.
     */
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label7;
    private Label label8;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    /**
     * Configured in windowLoad from ab03dao.findToTrabalhador(); at print time it adds its own SQL
     * fragment through getSqlWhereTrabalhador("AND").
     */
    private PanelCriterio pnlCriterioTrab;
    // Variaveis do sistema
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb19msgIni;
    private ControleDeNavegacao controleAb19msgFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    /**
     * Taken from RootDAO.factory in initComponents and used only by windowLoad to load the
     * criteria panel.
     */
    private Ab03DAO ab03dao;

    /**
     * Construtor
     */
    public SRH0110L1(final Dialog dialog) {
        // The owner has to be set first because initComponents ends with
        // setLocationRelativeTo(getOwner()).
        super(dialog);
        setTitle("SRH0110L1 - Listar Anotações");
        // Builds and wires every component; windowLoad and executaImprimir rely on the fields and
        // controls created here.
        initComponents();
        setModal(true);
    }

    /**
     * Método responsável por iniciar componentes visuais.
     */
    protected void initComponents() {
        // Fontes
        final Font fontNegrita11 = new Font("Tahoma", Font.BOLD, 11);

        this.panel2 = new Panel();

        this.nvgAb83trabIni = new TextFieldNavegacao();
        this.nvgAb83trabFim = new TextFieldNavegacao();
        this.label1 = new Label();
        this.label2 = new Label();
        this.lblAb83trabIni = new Label();
        this.lblAb83trabFim = new Label();
        this.btlAb83 = new ButtonList();
        this.chkTrabTrabalhador = new CheckBox();
        this.chkTrabAutonomo = new CheckBox();
        this.chkTrabLabore = new CheckBox();
        this.chkTrabTerceiros = new CheckBox();

        this.panel4 = new Panel();

        this.nvgAb19msgIni = new TextFieldNavegacao();
        this.nvgAb19msgFim = new TextFieldNavegacao();
        this.label5 = new Label();
        this.label6 = new Label();
        this.lblAb19msgIni = new Label();
        this.lblAb19msgFim = new Label();
        this.btlAb19 = new ButtonList();

        this.panel5 = new Panel();

        this.label9 = new Label();
        this.label10 = new Label();
        this.txtDataIni = new TextFieldData();
        this.txtDataFim = new TextFieldData();

        this.panel3 = new Panel();

        this.nvgAb20ccIni = new TextFieldNavegacao();
        this.nvgAb20ccFim = new TextFieldNavegacao();
        this.label3 = new Label();
        this.label4 = new Label();
        this.lblAb20nomeIni = new Label();
        this.lblAb20nomeFim = new Label();
        this.btlAb20 = new ButtonList();

        this.panel6 = new Panel();

        this.nvgAb98cargoIni = new TextFieldNavegacao();
        this.nvgAb98cargoFim = new TextFieldNavegacao();
        this.label7 = new Label();
        this.label8 = new Label();
        this.lblAb98nomeIni = new Label();
        this.lblAb98nomeFim = new Label();
        this.btlAb98 = new ButtonList();

        this.pnlCriterioTrab = new PanelCriterio();

        final Container contentPane = getContentPane();
        // With a null layout every child must get explicit bounds, and the content pane's
        // preferred size is computed by hand further down so pack has something to use.
        contentPane.setLayout(null);

        // ======== panel2 ========

        this.panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                fontNegrita11));
        this.panel2.setLayout(null);

        // Ten characters for the worker code; the other ranges use 5 or 7.
        this.nvgAb83trabIni.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabIni);
        // Under a null layout, calling add before setBounds is harmless; the bounds alone decide
        // the position.
        this.nvgAb83trabIni.setBounds(42, 16, 100, 20);

        this.nvgAb83trabFim.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabFim);
        this.nvgAb83trabFim.setBounds(42, 41, 100, 20);

        this.label1.setText("Inicial");
        this.panel2.add(this.label1);
        // Only the position is fixed; the size comes from the label's preferred size, so the text
        // never gets clipped.
        this.label1.setBounds(new Rectangle(new Point(8, 22), this.label1.getPreferredSize()));

        this.label2.setText("Final");
        this.panel2.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(8, 47), this.label2.getPreferredSize()));

        this.lblAb83trabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83trabIni);
        // The name box starts at x=144, just right of the code field, which ends at 42+100=142.
        this.lblAb83trabIni.setBounds(144, 16, 301, 20);

        this.lblAb83trabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83trabFim);
        this.lblAb83trabFim.setBounds(144, 41, 301, 20);
        this.panel2.add(this.btlAb83);
        // The button sits at y 22 to 55, between the two rows (16 to 36 and 41 to 61), so one
        // button serves both the start and end fields.
        this.btlAb83.setBounds(452, 22, 40, 33);

        this.chkTrabTrabalhador.setText("Trabalhador");
        // Of the four type boxes, this is the only one given setSelectDefault(true).
        this.chkTrabTrabalhador.setSelectDefault(true);
        // All four type boxes share this same handler, so toggling any of them refreshes the
        // worker start/end controls.
        this.chkTrabTrabalhador.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel2.add(this.chkTrabTrabalhador);
        this.chkTrabTrabalhador.setBounds(6, 66, 82, 20);

        this.chkTrabAutonomo.setText("Autônomo");
        // Same handler as the first box; the type set is rebuilt from all four boxes on every
        // call.
        this.chkTrabAutonomo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel2.add(this.chkTrabAutonomo);
        this.chkTrabAutonomo.setBounds(129, 66, 76, 20);

        this.chkTrabLabore.setText("Pró-labore");
        this.chkTrabLabore.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel2.add(this.chkTrabLabore);
        this.chkTrabLabore.setBounds(248, 66, 74, 20);

        this.chkTrabTerceiros.setText("Terceiros");
        this.chkTrabTerceiros.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel2.add(this.chkTrabTerceiros);
        this.chkTrabTerceiros.setBounds(374, 66, 66, 20);

        {
            // Calcula o tamanho preferido do painel
            Dimension minimumSize = new Dimension();
            // Preferred size is the farthest right and bottom edge of any child. For panel2 the
            // width is button 452+40=492 and the height is check boxes 66+20=86, each then plus
            // the matching inset.
            for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                final Rectangle bounds = this.panel2.getComponent(i).getBounds();
                minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
                minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
            }
            // Only the right and bottom insets are added, since child coordinates already start
            // past the left and top of the border.
            final Insets insets = this.panel2.getInsets();
            minimumSize.width += insets.right;
            minimumSize.height += insets.bottom;
            this.panel2.setMinimumSize(minimumSize);
            // Preferred and minimum sizes match the computed size; the setBounds below still fixes
            // the real size at 502x90.
            this.panel2.setPreferredSize(minimumSize);
        }
        contentPane.add(this.panel2);
        // Panels are stacked down the content pane at y = 0, 89, 161 and 230, all 502 wide.
        this.panel2.setBounds(0, 0, 502, 90);

        // ======== panel4 ========

        this.panel4.setBorder(new TitledBorder(null, "Mensagem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                fontNegrita11));
        this.panel4.setLayout(null);

        // Message codes take at most 5 characters, so the field is narrower (67) and the
        // description box starts earlier at x=111.
        this.nvgAb19msgIni.setMaxLength(5);
        this.panel4.add(this.nvgAb19msgIni);
        this.nvgAb19msgIni.setBounds(42, 16, 67, 20);

        this.nvgAb19msgFim.setMaxLength(5);
        this.panel4.add(this.nvgAb19msgFim);
        this.nvgAb19msgFim.setBounds(42, 41, 67, 20);

        this.label5.setText("Inicial");
        this.panel4.add(this.label5);
        this.label5.setBounds(new Rectangle(new Point(8, 22), this.label5.getPreferredSize()));

        this.label6.setText("Final");
        this.panel4.add(this.label6);
        this.label6.setBounds(new Rectangle(new Point(8, 47), this.label6.getPreferredSize()));

        this.lblAb19msgIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel4.add(this.lblAb19msgIni);
        this.lblAb19msgIni.setBounds(111, 16, 334, 20);

        this.lblAb19msgFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel4.add(this.lblAb19msgFim);
        this.lblAb19msgFim.setBounds(111, 41, 334, 20);
        this.panel4.add(this.btlAb19);
        this.btlAb19.setBounds(452, 22, 40, 33);

        {
            // Calcula o tamanho preferido do painel
            Dimension minimumSize = new Dimension();
            // Same edge-plus-inset sizing as panel2: width 452+40=492 from the button, height
            // 41+20=61 from the end row.
            for (int i = 0; i < this.panel4.getComponentCount(); i++) {
                final Rectangle bounds = this.panel4.getComponent(i).getBounds();
                minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
                minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
            }
            final Insets insets = this.panel4.getInsets();
            minimumSize.width += insets.right;
            minimumSize.height += insets.bottom;
            this.panel4.setMinimumSize(minimumSize);
            this.panel4.setPreferredSize(minimumSize);
        }
        contentPane.add(this.panel4);
        // Placed right under panel2, which is 90 high starting at y=0.
        this.panel4.setBounds(0, 89, 502, 73);

        // ======== panel5 ========

        this.panel5.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                fontNegrita11));
        this.panel5.setLayout(null);

        this.label9.setText("Inicial");
        this.panel5.add(this.label9);
        this.label9.setBounds(8, 24, 27, 14);

        this.label10.setText("Final");
        this.panel5.add(this.label10);
        this.label10.setBounds(8, 49, 22, 14);

        // Both date fields start with a very wide default range, so an untouched dialog does not
        // narrow the report by entry date.
        this.txtDataIni.setText("01/01/1900");
        this.panel5.add(this.txtDataIni);
        this.txtDataIni.setBounds(42, 18, 100, 20);

        this.txtDataFim.setText("31/12/2099");
        this.panel5.add(this.txtDataFim);
        this.txtDataFim.setBounds(42, 43, 100, 20);

        {
            // Calcula o tamanho preferido do painel
            Dimension minimumSize = new Dimension();
            // Here the widest child is a date field, 42+100=142, and the lowest is the end field,
            // 43+20=63, each plus the inset.
            for (int i = 0; i < this.panel5.getComponentCount(); i++) {
                final Rectangle bounds = this.panel5.getComponent(i).getBounds();
                minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
                minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
            }
            final Insets insets = this.panel5.getInsets();
            minimumSize.width += insets.right;
            minimumSize.height += insets.bottom;
            this.panel5.setMinimumSize(minimumSize);
            this.panel5.setPreferredSize(minimumSize);
        }
        contentPane.add(this.panel5);
        // Placed at y=434, just under the criteria panel, which spans 306 to 433; it is 150 wide
        // because it holds only the two date fields.
        this.panel5.setBounds(0, 434, 150, 72);

        // ======== panel3 ========

        this.panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                fontNegrita11));
        this.panel3.setLayout(null);

        this.nvgAb20ccIni.setMaxLength(7);
        this.panel3.add(this.nvgAb20ccIni);
        // The width comes from the field's preferred size instead of a fixed 100 or 67 like the
        // other ranges.
        this.nvgAb20ccIni.setBounds(40, 18, this.nvgAb20ccIni.getPreferredSize().width, 20);

        this.nvgAb20ccFim.setMaxLength(7);
        this.panel3.add(this.nvgAb20ccFim);
        this.nvgAb20ccFim.setBounds(40, 41, this.nvgAb20ccFim.getPreferredSize().width, 20);

        this.label3.setText("Inicial");
        this.panel3.add(this.label3);
        this.label3.setBounds(new Rectangle(new Point(8, 24), this.label3.getPreferredSize()));

        this.label4.setText("Final");
        this.panel3.add(this.label4);
        this.label4.setBounds(new Rectangle(new Point(8, 47), this.label4.getPreferredSize()));

        this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb20nomeIni);
        // The name boxes start at x=122, which leaves room for the code field's preferred width.
        this.lblAb20nomeIni.setBounds(122, 18, 323, 20);

        this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb20nomeFim);
        this.lblAb20nomeFim.setBounds(122, 41, 323, 20);
        this.panel3.add(this.btlAb20);
        this.btlAb20.setBounds(452, 24, 40, 33);

        {
            // Calcula o tamanho preferido do painel
            Dimension minimumSize = new Dimension();
            // Same edge-plus-inset sizing; the height comes from the end row at 41+20=61.
            for (int i = 0; i < this.panel3.getComponentCount(); i++) {
                final Rectangle bounds = this.panel3.getComponent(i).getBounds();
                minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
                minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
            }
            final Insets insets = this.panel3.getInsets();
            minimumSize.width += insets.right;
            minimumSize.height += insets.bottom;
            this.panel3.setMinimumSize(minimumSize);
            this.panel3.setPreferredSize(minimumSize);
        }
        contentPane.add(this.panel3);
        // Third panel in the stack, directly below the message panel.
        this.panel3.setBounds(0, 161, 502, 70);

        // ======== panel6 ========

        this.panel6.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                fontNegrita11));
        this.panel6.setLayout(null);

        this.nvgAb98cargoIni.setMaxLength(5);
        this.panel6.add(this.nvgAb98cargoIni);
        // Role code fields use the same 67-pixel width and 5-character limit as the message
        // fields.
        this.nvgAb98cargoIni.setBounds(40, 17, 67, 20);

        this.nvgAb98cargoFim.setMaxLength(5);
        this.panel6.add(this.nvgAb98cargoFim);
        this.nvgAb98cargoFim.setBounds(40, 40, 67, 20);

        this.label7.setText("Inicial");
        this.panel6.add(this.label7);
        this.label7.setBounds(new Rectangle(new Point(8, 23), this.label7.getPreferredSize()));

        this.label8.setText("Final");
        this.panel6.add(this.label8);
        this.label8.setBounds(new Rectangle(new Point(8, 46), this.label8.getPreferredSize()));

        this.lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel6.add(this.lblAb98nomeIni);
        this.lblAb98nomeIni.setBounds(109, 17, 336, 20);

        this.lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel6.add(this.lblAb98nomeFim);
        this.lblAb98nomeFim.setBounds(109, 40, 336, 20);
        this.panel6.add(this.btlAb98);
        this.btlAb98.setBounds(452, 24, 40, 33);

        {
            // Calcula o tamanho preferido do painel
            Dimension minimumSize = new Dimension();
            // Same edge-plus-inset sizing; width 492 from the button, height 40+20=60 from the end
            // row.
            for (int i = 0; i < this.panel6.getComponentCount(); i++) {
                final Rectangle bounds = this.panel6.getComponent(i).getBounds();
                minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
                minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
            }
            final Insets insets = this.panel6.getInsets();
            minimumSize.width += insets.right;
            minimumSize.height += insets.bottom;
            this.panel6.setMinimumSize(minimumSize);
            this.panel6.setPreferredSize(minimumSize);
        }
        contentPane.add(this.panel6);
        // Fourth panel; the criteria panel sits below it, starting at y=306.
        this.panel6.setBounds(0, 230, 502, 70);
        contentPane.add(this.pnlCriterioTrab);
        // Spans y 306 to 433 and is inset by 2 pixels on each side within the 502-pixel width.
        this.pnlCriterioTrab.setBounds(2, 306, 498, 127);

        {
            // Calcula o tamanho preferido do painel
            Dimension minimumSize = new Dimension();
            // For the content pane, every panel ends at x=502 and the lowest is panel5 at
            // 434+72=506, so the preferred size is 502x506 plus the right and bottom insets.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                final Rectangle bounds = contentPane.getComponent(i).getBounds();
                minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
                minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
            }
            final Insets insets = contentPane.getInsets();
            minimumSize.width += insets.right;
            minimumSize.height += insets.bottom;
            contentPane.setMinimumSize(minimumSize);
            contentPane.setPreferredSize(minimumSize);
        }
        // pack sizes the dialog from the preferred size just set, so it must come after that
        // block. Centring on the owner comes after pack so it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // Inicia DAO
        this.ab03dao = RootDAO.factory.getAb03DAO();

        // Cria ControleNavegacao
        //Trabalhador
        this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer linha) {
                final Set<Integer> tipos = SRH0110L1.this.obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class,
                        SRH0110L1.this.getIdClientServer()), "tiposAb83", tipos);
            }
        };
        // Links the code field to ab83codigo and the read-only label to ab83nome, so the control
        // fills one from the other.
        this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
        this.controleAb83trabIni.adicionaComponente(this.lblAb83trabIni, "ab83nome");

        // Same type-aware filter as the start control, kept separate so each field has its own
        // lookup state.
        this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer linha) {
                final Set<Integer> tipos = SRH0110L1.this.obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class,
                        SRH0110L1.this.getIdClientServer()), "tiposAb83", tipos);
            }
        };
        this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
        this.controleAb83trabFim.adicionaComponente(this.lblAb83trabFim, "ab83nome");

        // ButtonList trabalhadores
        this.btlAb83.configurarButtonList(this, "Trabalhadores",
                new String[] { "ab83codigo;Código", "ab83nome;Nome" }, this.controleAb83trabIni, this.controleAb83trabFim);

        //Mensagens
        this.controleAb19msgIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer linha) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH0110L1.this.getIdClientServer()),
                        "grupo", 62);
            }
        };
        this.controleAb19msgIni.adicionaComponente(this.nvgAb19msgIni, "ab19codigo");
        this.controleAb19msgIni.adicionaComponente(this.lblAb19msgIni, "ab19descr");

        this.controleAb19msgFim = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer linha) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH0110L1.this.getIdClientServer()),
                        "grupo", 62);
            }
        };
        this.controleAb19msgFim.adicionaComponente(this.nvgAb19msgFim, "ab19codigo");
        this.controleAb19msgFim.adicionaComponente(this.lblAb19msgFim, "ab19descr");

        // ButtonList mensagens
        this.btlAb19.configurarButtonList(this, "Mensagens", new String[] { "ab19codigo;Código",
                "ab19descr;Descrição" }, this.controleAb19msgIni, this.controleAb19msgFim);

        //Centro de custo
        this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
        this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");

        this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
        this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");

        // Gives the cost-centre button both controls; its getWhereInicialFinal is the third range
        // argument sent to the report.
        this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código",
                "ab20nome;Nome" }, this.controleAb20ccIni, this.controleAb20ccFim);

        //Cargo
        this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoIni.adicionaComponente(this.nvgAb98cargoIni, "ab98codigo");
        this.controleAb98cargoIni.adicionaComponente(this.lblAb98nomeIni, "ab98nome");

        this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoFim.adicionaComponente(this.nvgAb98cargoFim, "ab98codigo");
        this.controleAb98cargoFim.adicionaComponente(this.lblAb98nomeFim, "ab98nome");

        // Gives the role button both controls; its getWhereInicialFinal is the fourth range
        // argument sent to the report.
        this.btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código",
                "ab98nome;Nome" }, this.controleAb98cargoIni, this.controleAb98cargoFim);

        // Default report name; executaImprimir sends it as TITULO_RELATORIO, so the user can
        // change the title before printing.
        this.getTxtNomeRelatorio().setText("Anotações");
        this.setComponenteFocoInicial(this.nvgAb83trabIni);
        // Tab order runs through the four code ranges, then the criteria panel, and ends with the
        // two date fields.
        this.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.nvgAb19msgIni, this.nvgAb19msgFim, this.nvgAb20ccIni, this.nvgAb20ccFim,
                this.nvgAb98cargoIni, this.nvgAb98cargoFim, this.pnlCriterioTrab, this.txtDataIni, this.txtDataFim);
    }

    @Override
    protected void windowLoad() {
        // Any exception in these five steps skips the rest, shows the error and closes the dialog
        // with super.dispose, so the dialog never opens half loaded.
        try {
            // Recuperando os códigos inicial/final
            ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(this.controleAb19msgIni, this.controleAb19msgFim);
            ControleDeNavegacao.inicialFinal(this.controleAb20ccIni, this.controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(this.controleAb98cargoIni, this.controleAb98cargoFim);
            // The worker list from findToTrabalhador is passed with false to configurarPainel,
            // which builds the panel whose SQL fragment is used at print time.
            this.pnlCriterioTrab.configurarPainel(this.ab03dao.findToTrabalhador(), false);

        } catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /************************************************************/
    /*** MÉTODOS QUE IMPLEMENTAM A THREAD PARA IMPRESSÃO ************/
    @Override
    protected void executaImprimir() throws Exception, ThreadCanceladaException {

        // Added before the thread starts, so getParametros() passed to the business object already
        // contains the title.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // Runs the query off the screen thread with the given waiting message; iniciaExecucao
        // starts it and execucao does the work.
        new MultitecSwingThread("Aguarde... ", false) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                final SRH0110L1BO srh0110L1BO = ProcessoMultitec.factory.getSRH0110L1BO();
                // Hands this thread's control object to the business object before the query
                // starts.
                srh0110L1BO.setControleThread(this.getControleThread());

                // Arguments in order: worker, message, cost centre and role range filters, the
                // criteria fragment prefixed with AND, the worker type set, both dates, and the
                // parameters. obterTiposTrabalhador is called again here, so the report uses the
                // same types as the worker lookups. The result goes into the inherited print
                // field.
                SRH0110L1.this.print = srh0110L1BO.getDadosRelatorioAnotacoes(SRH0110L1.this.btlAb83.getWhereInicialFinal(),
                        SRH0110L1.this.btlAb19.getWhereInicialFinal(), SRH0110L1.this.btlAb20.getWhereInicialFinal(),
                        SRH0110L1.this.btlAb98.getWhereInicialFinal(), SRH0110L1.this.pnlCriterioTrab.getSqlWhereTrabalhador("AND"),
                        SRH0110L1.this.obterTiposTrabalhador(), SRH0110L1.this.txtDataIni.getValorDate(), SRH0110L1.this.txtDataFim.getValorDate(),
                        SRH0110L1.this.getParametros());

                // Returns true after the report data has been stored.
                return true;
            }
        }.iniciaExecucao();

    }

    /***********************************/
    /*** MÉTODOS DE EVENTOS DA TELA ****/

    /**
     * Atualiza o controle de navegação dos trabalhadores
     */
    private void chkTrabTrabalhadorItemStateChanged(final ItemEvent e) {
        // The event is not read; any type toggle reruns inicialFinal so the worker start/end
        // fields follow the new types. Errors are shown but, unlike in windowLoad, the dialog
        // stays open.
        try {
            // Atualiza os campos que usam controle de navegação de trabalhador
            ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
        } catch (final Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    /************************************/
    /******** MÉTODOS AUXILIARES ********/

    /**
     * Obtém um conjunto de inteiros correspondentes ao tipo de trabalhador selecionado.<br />
     * Se não houver nenhum tipo de trabalhador selecionado, serão considerados todos.
     */
    private Set<Integer> obterTiposTrabalhador() {
        // Boxes map to numbers as Trabalhador 0, Autônomo 1, Pró-labore 2 and Terceiros 3. For
        // example, Autônomo and Terceiros checked gives {1,3}, and nothing checked gives
        // {0,1,2,3}. Since the set is never empty, the IN (:tiposAb83) list always has a value.
        final Set<Integer> tipos = new HashSet<Integer>();
        if (this.chkTrabTrabalhador.isSelected()) {
            tipos.add(0);
        }
        if (this.chkTrabAutonomo.isSelected()) {
            tipos.add(1);
        }
        if (this.chkTrabLabore.isSelected()) {
            tipos.add(2);
        }
        if (this.chkTrabTerceiros.isSelected()) {
            tipos.add(3);
        }
        if (tipos.size() == 0) {
            tipos.add(0);
            tipos.add(1);
            tipos.add(2);
            tipos.add(3);
        }
        return tipos;
    }

    /**
     * The getters return the live components built in initComponents, so changes made through them
     * act on the dialog itself.
     */
    public Panel getPanel2() {
        return this.panel2;
    }

    public TextFieldNavegacao getNvgAb83trabIni() {
        return this.nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim() {
        return this.nvgAb83trabFim;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public Label getLblAb83trabIni() {
        return this.lblAb83trabIni;
    }

    public Label getLblAb83trabFim() {
        return this.lblAb83trabFim;
    }

    public ButtonList getBtlAb83() {
        return this.btlAb83;
    }

    public Panel getPanel4() {
        return this.panel4;
    }

    public TextFieldNavegacao getNvgAb19msgIni() {
        return this.nvgAb19msgIni;
    }

    public TextFieldNavegacao getNvgAb19msgFim() {
        return this.nvgAb19msgFim;
    }

    public Label getLabel5() {
        return this.label5;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public Label getLblAb19msgIni() {
        return this.lblAb19msgIni;
    }

    public Label getLblAb19msgFim() {
        return this.lblAb19msgFim;
    }

    public ButtonList getBtlAb19() {
        return this.btlAb19;
    }

    public Panel getPanel5() {
        return this.panel5;
    }

    public Label getLabel9() {
        return this.label9;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public TextFieldData getTxtDataIni() {
        return this.txtDataIni;
    }

    public TextFieldData getTxtDataFim() {
        return this.txtDataFim;
    }

    public CheckBox getChkTrabTrabalhador() {
        return this.chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return this.chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return this.chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return this.chkTrabTerceiros;
    }

    public Panel getPanel3() {
        return this.panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni() {
        return this.nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim() {
        return this.nvgAb20ccFim;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLblAb20nomeIni() {
        return this.lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim() {
        return this.lblAb20nomeFim;
    }

    public ButtonList getBtlAb20() {
        return this.btlAb20;
    }

    public Panel getPanel6() {
        return this.panel6;
    }

    public TextFieldNavegacao getNvgAb98cargoIni() {
        return this.nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim() {
        return this.nvgAb98cargoFim;
    }

    public Label getLabel7() {
        return this.label7;
    }

    public Label getLabel8() {
        return this.label8;
    }

    public Label getLblAb98nomeIni() {
        return this.lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim() {
        return this.lblAb98nomeFim;
    }

    public ButtonList getBtlAb98() {
        return this.btlAb98;
    }

    public PanelCriterio getPnlCriterioTrab() {
        return this.pnlCriterioTrab;
    }

}
