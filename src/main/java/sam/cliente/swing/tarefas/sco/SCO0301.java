/*
 * Drives a three-tab Swing window for looking up budgets (Dd01), their natures and the money moved
 * against them. windowLoad reads the TIPOORCAMENTO parameter into tipoOrcamento, and several
 * handlers branch on it: below 2 a budget is picked per cost center, from 2 up it is found by
 * start date alone, and 0 also lists Dd012 movements. On the Detalhamento tab, btnMostrar fills
 * cost centers, a click fills natures, and a nature click or btnExibir fills movements or finance
 * entries. The second tab builds a per-nature realized/committed table, and the third lists budget
 * periods and their cost centers. Handlers share spreads and total fields, so btnExibir reads the
 * total that exibirNaturezas left in txtTotal.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.sco.SCOBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.scf.Da1111DAO;
import sam.dao.scf.Da111DAO;
import sam.dao.sco.Dd0111DAO;
import sam.dao.sco.Dd011DAO;
import sam.dao.sco.Dd012DAO;
import sam.dao.sco.Dd01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;
import sam.vo.sco.Dd0111;
import sam.vo.sco.Dd012;

/**
 * Rotina de Consulta de Orçamento (SCO0301).
 * <p/>
 * Esta rotina possui diversas situações de Orçamentos:<br/>
 * - orçamento somente de receita<br/>
 * - orçamento somente de despesa<br/>
 * - orçamento de receita e despesa<br/>
 * - orçamento por natureza<br/>
 */
@SuppressWarnings("unused")
public class SCO0301 extends TelaProcesso
{
    /**
     * Tabs are added as Detalhamento, Realizado/Empenhado por Natureza, then Orçamentos, so they
     * sit at indexes 0, 1 and 2. setMnemonicAt and tabPrincipalStateChanged both address tabs by
     * those indexes, so adding or reordering tabs means updating both.
     */
    private TabbedPane tabPrincipal;
    private Panel panel1;
    private Label label1;
    private Button btnMostrar;
    private Panel pnlNaturezas;
    private Label label2;
    private TextFieldDecimal txtTotal;
    private ScrollPane scrollPane2;
    /**
     * Lists the natures of one budget, sorted by Ab40 code. The hidden Id column keeps each Dd011
     * id, and sprDd011sMouseClicked reads it back to query that nature's movements.
     */
    private Spread sprDd011s;
    private Panel panel4;
    private ScrollPane scrollPane1;
    /**
     * Each row holds a code and name filled through controleDd01cc, the budget value, and the Dd01
     * object itself in the Instancia column. The click handler and btnExibir cast that cell back
     * to Dd01 instead of querying again.
     */
    private Spread sprDd01s;
    private Panel panel5;
    private ScrollPane scrollPane4;
    /**
     * Filled only by btnExibirActionPerformed. It merges finance entries (da111) and documents
     * (da021) for the selected cost center into one list ordered by a composite key.
     */
    private Spread sprFinanc;
    private Button btnExibir;
    private Label label3;
    private Label label7;
    private TextFieldDecimal txtRealizado;
    private TextFieldDecimal txtEmpenhado;
    private Label label8;
    private TextFieldDecimal txtDisponivel;
    private Label label9;
    private TextFieldDecimal txtPercentual;
    private Panel panel6;
    private ScrollPane scrollPane3;
    /**
     * Two sources write here. exibirNaturezas adds Dd012 rows when tipoOrcamento is 0, and
     * sprDd011sMouseClicked adds Dd0111 rows for the clicked nature. Each clears the spread first,
     * so only the most recent source is ever shown.
     */
    private Spread sprMovimentacao;
    private TextFieldData txtDtInicio;
    private Panel panel2;
    private TextFieldNavegacao nvgAb20;
    private Label lblAb20nome;
    private Label labelDd01cc;
    private Label label5;
    private Button btnMostrarRE;
    private Label label6;
    private TextFieldDecimal txtValorAnual;
    private TextFieldDecimal txtRealizadoREAnual;
    private TextFieldDecimal txtEmpenhadoREAnual;
    private TextFieldDecimal txtTotalREAnual;
    private TextFieldDecimal txtDisponivelAnual;
    private TextFieldDecimal txtPercentualAnual;
    private TextFieldData txtDtInicioRE;
    private TextFieldData txtDtFimRE;
    private Label label4;
    private ScrollPane scrollPane5;
    /**
     * Annual per-nature table on the second tab, rebuilt by btnMostrarREActionPerformed. Columns
     * are addressed by name, so the names set in initComponents must match the setValueAt calls.
     */
    private Spread sprRealEmp;
    private Panel panel7;
    private Panel panel8;
    private ScrollPane scrollPane6;
    /**
     * Loaded each time the third tab is selected. A click on a row lists the cost centers that
     * have budgets in that start/end period.
     */
    private Spread sprPeriodo;
    private Panel panel3;
    private ScrollPane scrollPane7;
    private Spread sprCCustos;
    /**
     * Binds nvgAb20 and lblAb20nome to Ab20. getObjeto() returns the record typed into nvgAb20,
     * and null means nothing is chosen; both focus handlers and btnMostrarRE test for that null.
     */
    private ControleDeNavegacao controleAb20;
    private ControleDeNavegacao controleAb20Periodo;
    private ControleDeNavegacao controleDd01cc;
    private ControleDeNavegacao controleDd011nat;
    private Ab01DAO ab01Dao;
    private Dd01DAO dd01Dao;
    private Dd011DAO dd011Dao;
    private Dd0111DAO dd0111Dao;
    private Dd012DAO dd012Dao;
    private Da111DAO da111Dao;
    private Da1111DAO da1111Dao;
    private Da0211DAO da0211Dao;
    private Da021DAO da021Dao;
    private SCOBO scobo;
    /**
     * Variável de configuração para o tipo de execução do Cadastro de Orçamento:
     * 0 - orçamento somente de receita
     * 1 - orçamento somente de despesa
     * 2 - orçamento de receita e despesa
     * 3 - orçamento por natureza
     */
    private int tipoOrcamento;

    /**
     * initComponents ends with pack() and setLocationRelativeTo. The setBounds call after it then
     * replaces both, so the window always opens at 100,100 with a size of 1024x768.
     */
    public SCO0301(Frame tela)
    {
        super(tela);
        setTitle("SCO0301 - Consultar Orçamento");
        initComponents();
        setBounds(100, 100, 1024, 768);
    }

    /**
     * Define a aparência dos componentes que estão na tela através de coordenadas absolutas. Define também os tipos de
     * objeto e qual componente será alimento com a pesquisa.
     */
    @SuppressWarnings({"unchecked"})
    protected void initComponents()
    {
        this.tabPrincipal = new TabbedPane();
        this.panel1 = new Panel();
        this.label1 = new Label();
        this.btnMostrar = new Button();
        this.pnlNaturezas = new Panel();
        this.label2 = new Label();
        this.txtTotal = new TextFieldDecimal();
        this.scrollPane2 = new ScrollPane();
        this.sprDd011s = new Spread();
        this.panel4 = new Panel();
        this.scrollPane1 = new ScrollPane();
        this.sprDd01s = new Spread();
        this.panel5 = new Panel();
        this.scrollPane4 = new ScrollPane();
        this.sprFinanc = new Spread();
        this.btnExibir = new Button();
        this.label3 = new Label();
        this.label7 = new Label();
        this.txtRealizado = new TextFieldDecimal();
        this.txtEmpenhado = new TextFieldDecimal();
        this.label8 = new Label();
        this.txtDisponivel = new TextFieldDecimal();
        this.label9 = new Label();
        this.txtPercentual = new TextFieldDecimal();
        this.panel6 = new Panel();
        this.scrollPane3 = new ScrollPane();
        this.sprMovimentacao = new Spread();
        this.txtDtInicio = new TextFieldData();
        this.panel2 = new Panel();
        this.nvgAb20 = new TextFieldNavegacao();
        this.lblAb20nome = new Label();
        this.labelDd01cc = new Label();
        this.label5 = new Label();
        this.btnMostrarRE = new Button();
        this.label6 = new Label();
        this.txtValorAnual = new TextFieldDecimal();
        this.txtRealizadoREAnual = new TextFieldDecimal();
        this.txtEmpenhadoREAnual = new TextFieldDecimal();
        this.txtTotalREAnual = new TextFieldDecimal();
        this.txtDisponivelAnual = new TextFieldDecimal();
        this.txtPercentualAnual = new TextFieldDecimal();
        this.txtDtInicioRE = new TextFieldData();
        this.txtDtFimRE = new TextFieldData();
        this.label4 = new Label();
        this.scrollPane5 = new ScrollPane();
        this.sprRealEmp = new Spread();
        this.panel7 = new Panel();
        this.panel8 = new Panel();
        this.scrollPane6 = new ScrollPane();
        this.sprPeriodo = new Spread();
        this.panel3 = new Panel();
        this.scrollPane7 = new ScrollPane();
        this.sprCCustos = new Spread();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically. Every child needs its own
        // setBounds, and the size loops below work out preferred sizes by hand, because no layout
        // manager computes them.
        contentPane.setLayout(null);

        //======== tabPrincipal ========
        {
            // Fires on every tab change. For the third tab it reloads the period list from the
            // database each time, so selecting that tab is what refreshes it.
            tabPrincipal.addChangeListener(new ChangeListener()
            {
                public void stateChanged(ChangeEvent e)
                {
                    tabPrincipalStateChanged(e);
                }
            });

            //======== panel1 ========
            {
                // panel1 holds the Detalhamento tab: the start date and Mostrar button, cost
                // centers top-left, natures bottom-left, and movements and finance entries on the
                // right.
                panel1.setLayout(null);

                //---- label1 ----
                label1.setText("Início");
                panel1.add(label1);
                label1.setBounds(new Rectangle(new Point(5, 11), label1.getPreferredSize()));

                //---- btnMostrar ----
                btnMostrar.setText("Mostrar");
                btnMostrar.setMnemonic('M');
                btnMostrar.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        btnMostrarActionPerformed(e);
                    }
                });
                panel1.add(btnMostrar);
                // The bounds are absolute pixels inside panel1. Moving a component means editing
                // its own setBounds, and the enclosing panel's preferred size is recomputed from
                // these values.
                btnMostrar.setBounds(225, 4, 117, 24);

                //======== pnlNaturezas ========
                {
                    pnlNaturezas.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));
                    pnlNaturezas.setLayout(null);

                    //---- label2 ----
                    label2.setText("Total");
                    pnlNaturezas.add(label2);
                    label2.setBounds(new Rectangle(new Point(181, 397), label2.getPreferredSize()));

                    //---- txtTotal ----
                    txtTotal.setEnabled(false);
                    // Read-only output. It is written by exibirNaturezas and reset by btnMostrar,
                    // and btnExibir later reads it as the budget total for its available-balance
                    // and percentage figures.
                    txtTotal.setEditable(false);
                    pnlNaturezas.add(txtTotal);
                    txtTotal.setBounds(209, 390, 125, txtTotal.getPreferredSize().height);

                    //======== scrollPane2 ========
                    {

                        //---- sprDd011s ----
                        sprDd011s.addMouseListener(new MouseAdapter()
                        {
                            @Override
                            public void mouseClicked(MouseEvent e)
                            {
                                sprDd011sMouseClicked(e);
                            }
                        });
                        scrollPane2.setViewportView(sprDd011s);
                    }
                    pnlNaturezas.add(scrollPane2);
                    scrollPane2.setBounds(6, 15, 329, 371);

                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // The preferred size is the largest right edge and bottom edge among the
                    // children, plus the right and bottom insets. In pnlNaturezas, scrollPane2
                    // reaches x 6+329=335 and txtTotal reaches y 390 plus its preferred height.
                    // Those edges plus the border insets become both the minimum and the preferred
                    // size.
                    for(int i = 0; i < pnlNaturezas.getComponentCount(); i++)
                    {
                        Rectangle bounds = pnlNaturezas.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlNaturezas.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlNaturezas.setMinimumSize(preferredSize);
                    pnlNaturezas.setPreferredSize(preferredSize);
                }
                panel1.add(pnlNaturezas);
                // The whole Naturezas panel is switched on or off by windowLoad: it is enabled
                // only when tipoOrcamento is above 0.
                pnlNaturezas.setBounds(2, 234, 341, 418);

                //======== panel4 ========
                {
                    panel4.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
                    panel4.setLayout(null);

                    //======== scrollPane1 ========
                    {

                        //---- sprDd01s ----
                        sprDd01s.addMouseListener(new MouseAdapter()
                        {
                            @Override
                            public void mouseClicked(MouseEvent e)
                            {
                                sprDd01sMouseClicked(e);
                            }
                        });
                        scrollPane1.setViewportView(sprDd01s);
                    }
                    panel4.add(scrollPane1);
                    scrollPane1.setBounds(6, 16, 329, 184);

                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel4.getComponentCount(); i++)
                    {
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
                panel1.add(panel4);
                panel4.setBounds(2, 29, 341, 206);

                //======== panel5 ========
                {
                    // The finance-entry panel holds sprFinanc, btnExibir and four read-only result
                    // fields. btnExibir is enabled only when tipoOrcamento is below 2.
                    panel5.setBorder(new TitledBorder(null, "Lan\u00e7amentos Financeiros do Centro de Custo", TitledBorder.LEADING, TitledBorder.TOP));
                    panel5.setLayout(null);

                    //======== scrollPane4 ========
                    {

                        //---- sprFinanc ----
                        scrollPane4.setViewportView(sprFinanc);
                    }
                    panel5.add(scrollPane4);
                    scrollPane4.setBounds(6, 15, 646, 372);

                    //---- btnExibir ----
                    btnExibir.setText("Exibir");
                    btnExibir.setMnemonic('E');
                    btnExibir.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            // Runs the cost-center finance query. It needs a row selected in
                            // sprDd01s and a valid txtDtInicio date.
                            btnExibirActionPerformed(e);
                        }
                    });
                    panel5.add(btnExibir);
                    btnExibir.setBounds(585, 389, 65, 24);

                    //---- label3 ----
                    label3.setText("Realizado");
                    panel5.add(label3);
                    label3.setBounds(new Rectangle(new Point(7, 398), label3.getPreferredSize()));

                    //---- label7 ----
                    label7.setText("Empenhado");
                    panel5.add(label7);
                    label7.setBounds(new Rectangle(new Point(159, 398), label7.getPreferredSize()));

                    //---- txtRealizado ----
                    txtRealizado.setEditable(false);
                    txtRealizado.setEnabled(false);
                    panel5.add(txtRealizado);
                    txtRealizado.setBounds(54, 391, 102, txtRealizado.getPreferredSize().height);

                    //---- txtEmpenhado ----
                    txtEmpenhado.setEditable(false);
                    txtEmpenhado.setEnabled(false);
                    panel5.add(txtEmpenhado);
                    txtEmpenhado.setBounds(216, 391, 102, txtEmpenhado.getPreferredSize().height);

                    //---- label8 ----
                    label8.setText("Dispon\u00edvel");
                    panel5.add(label8);
                    label8.setBounds(new Rectangle(new Point(320, 398), label8.getPreferredSize()));

                    //---- txtDisponivel ----
                    txtDisponivel.setEditable(false);
                    txtDisponivel.setEnabled(false);
                    panel5.add(txtDisponivel);
                    txtDisponivel.setBounds(370, 391, 102, txtDisponivel.getPreferredSize().height);

                    //---- label9 ----
                    label9.setText("%");
                    panel5.add(label9);
                    label9.setBounds(new Rectangle(new Point(478, 398), label9.getPreferredSize()));

                    //---- txtPercentual ----
                    txtPercentual.setEnabled(false);
                    txtPercentual.setEditable(false);
                    panel5.add(txtPercentual);
                    // This is the only field in panel5 given a fixed height of 21 instead of its
                    // preferred height.
                    txtPercentual.setBounds(490, 391, 80, 21);

                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel5.getComponentCount(); i++)
                    {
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
                panel1.add(panel5);
                panel5.setBounds(345, 234, 658, 418);

                //======== panel6 ========
                {
                    panel6.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o de Verbas", TitledBorder.LEADING, TitledBorder.TOP));
                    panel6.setLayout(null);

                    //======== scrollPane3 ========
                    {

                        //---- sprMovimentacao ----
                        scrollPane3.setViewportView(sprMovimentacao);
                    }
                    panel6.add(scrollPane3);
                    scrollPane3.setBounds(6, 15, 646, 214);

                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel6.getComponentCount(); i++)
                    {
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
                panel1.add(panel6);
                // panel6 sits above panel5 in the right column. It shows whichever movement rows
                // were loaded last.
                panel6.setBounds(345, 0, 658, 235);
                panel1.add(txtDtInicio);
                txtDtInicio.setBounds(35, 5, 100, txtDtInicio.getPreferredSize().height);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++)
                {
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
            tabPrincipal.addTab("Detalhamento", panel1);

            //======== panel2 ========
            {
                // The second tab takes a start date, a derived end date and an optional cost
                // center, then fills sprRealEmp with yearly totals per nature.
                panel2.setLayout(null);

                //---- nvgAb20 ----
                nvgAb20.setMaxLength(7);
                // When the cost-center field loses focus, the end date is recomputed for the
                // current start date and cost center.
                nvgAb20.addFocusListener(new FocusAdapter()
                {
                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        // The name says Anual, but the handler only refreshes txtDtFimRE; it does
                        // not touch the table.
                        nvgAb20AnualFocusLost(e);
                    }
                });
                panel2.add(nvgAb20);
                nvgAb20.setBounds(345, 6, 78, 20);

                //---- lblAb20nome ----
                lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAb20nome);
                lblAb20nome.setBounds(425, 6, 234, 20);

                //---- labelDd01cc ----
                labelDd01cc.setText("Centro de Custo");
                panel2.add(labelDd01cc);
                labelDd01cc.setBounds(262, 12, 79, 14);

                //---- label5 ----
                label5.setText("Início");
                panel2.add(label5);
                label5.setBounds(new Rectangle(new Point(6, 12), label5.getPreferredSize()));

                //---- btnMostrarRE ----
                btnMostrarRE.setText("Mostrar");
                btnMostrarRE.setMnemonic('O');
                btnMostrarRE.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        btnMostrarREActionPerformed(e);
                    }
                });
                panel2.add(btnMostrarRE);
                btnMostrarRE.setBounds(880, 3, 119, 26);

                //---- label6 ----
                label6.setText("Total");
                panel2.add(label6);
                // The row of totals at y 630 lines up under sprRealEmp's columns: Valor,
                // Realizado, Empenhado, Total, Disponível and %.
                label6.setBounds(new Rectangle(new Point(286, 637), label6.getPreferredSize()));

                //---- txtValorAnual ----
                txtValorAnual.setEnabled(false);
                txtValorAnual.setEditable(false);
                panel2.add(txtValorAnual);
                txtValorAnual.setBounds(315, 630, 117, txtValorAnual.getPreferredSize().height);

                //---- txtRealizadoREAnual ----
                txtRealizadoREAnual.setEnabled(false);
                txtRealizadoREAnual.setEditable(false);
                panel2.add(txtRealizadoREAnual);
                txtRealizadoREAnual.setBounds(434, 630, 118, 21);

                //---- txtEmpenhadoREAnual ----
                txtEmpenhadoREAnual.setEnabled(false);
                txtEmpenhadoREAnual.setEditable(false);
                panel2.add(txtEmpenhadoREAnual);
                txtEmpenhadoREAnual.setBounds(554, 630, 118, txtEmpenhadoREAnual.getPreferredSize().height);

                //---- txtTotalREAnual ----
                txtTotalREAnual.setEnabled(false);
                txtTotalREAnual.setEditable(false);
                panel2.add(txtTotalREAnual);
                txtTotalREAnual.setBounds(674, 630, 118, txtTotalREAnual.getPreferredSize().height);

                //---- txtDisponivelAnual ----
                txtDisponivelAnual.setEnabled(false);
                txtDisponivelAnual.setEditable(false);
                panel2.add(txtDisponivelAnual);
                txtDisponivelAnual.setBounds(794, 630, 118, txtDisponivelAnual.getPreferredSize().height);

                //---- txtPercentualAnual ----
                txtPercentualAnual.setEnabled(false);
                txtPercentualAnual.setEditable(false);
                panel2.add(txtPercentualAnual);
                txtPercentualAnual.setBounds(914, 630, 86, txtPercentualAnual.getPreferredSize().height);

                //---- txtDtInicioRE ----
                txtDtInicioRE.addFocusListener(new FocusAdapter()
                {
                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        // Leaving the start date also refreshes the end date. This way it stays in
                        // step whichever of the two fields the user edits last.
                        txtDtInicioREFocusLost(e);
                    }
                });
                panel2.add(txtDtInicioRE);
                txtDtInicioRE.setBounds(35, 6, 100, txtDtInicioRE.getPreferredSize().height);
                // txtDtFimRE has no listener and is disabled at the end of initComponents. Only
                // the two focus handlers write it, copying the matched budget's end date.
                panel2.add(txtDtFimRE);
                txtDtFimRE.setBounds(150, 6, 100, 20);

                //---- label4 ----
                label4.setText("a");
                panel2.add(label4);
                label4.setBounds(new Rectangle(new Point(140, 12), label4.getPreferredSize()));

                //======== scrollPane5 ========
                {
                    scrollPane5.setViewportView(sprRealEmp);
                }
                panel2.add(scrollPane5);
                scrollPane5.setBounds(2, 33, 999, 594);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++)
                {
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
            tabPrincipal.addTab("Realizado/Empenhado por Natureza", panel2);

            //======== panel7 ========
            {
                // The third tab holds the period list on the left and the cost centers of the
                // clicked period on the right.
                panel7.setLayout(null);

                //======== panel8 ========
                {
                    panel8.setBorder(new TitledBorder("Per\u00edodos"));
                    panel8.setLayout(null);

                    //======== scrollPane6 ========
                    {

                        //---- sprPeriodo ----
                        sprPeriodo.addMouseListener(new MouseAdapter()
                        {
                            @Override
                            public void mouseClicked(MouseEvent e)
                            {
                                sprPeriodoMouseClicked(e);
                            }
                        });
                        scrollPane6.setViewportView(sprPeriodo);
                    }
                    panel8.add(scrollPane6);
                    // The scroll pane is sized to fill almost the whole height of panel8, whose
                    // bounds are 251 by 651.
                    scrollPane6.setBounds(7, 15, 236, 629);

                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel8.getComponentCount(); i++)
                    {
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
                panel7.add(panel8);
                panel8.setBounds(2, 0, 250, 651);

                //======== panel3 ========
                {
                    panel3.setBorder(new TitledBorder("Centros de Custo"));
                    panel3.setLayout(null);

                    //======== scrollPane7 ========
                    {
                        scrollPane7.setViewportView(sprCCustos);
                    }
                    panel3.add(scrollPane7);
                    scrollPane7.setBounds(6, 16, 349, 628);

                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel3.getComponentCount(); i++)
                    {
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
                panel7.add(panel3);
                panel3.setBounds(254, 0, 361, 651);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++)
                {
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
            // Third and last tab, index 2, the one tabPrincipalStateChanged reloads on selection.
            tabPrincipal.addTab("Or\u00e7amentos", panel7);
        }
        contentPane.add(tabPrincipal);
        tabPrincipal.setBounds(3, 0, 1008, 678);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The content pane's preferred size is the tabbed pane's far edge, 3+1008 by 0+678, plus
        // insets. pack() then sizes the window around it.
        for(int i = 0; i < contentPane.getComponentCount(); i++)
        {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        setLocationRelativeTo(getOwner());

        // The DAOs and the business object are created once, after the layout. Every handler uses
        // these instances, and ab01Dao is read only in windowLoad.
        ab01Dao = RootDAO.factory.getAb01DAO();
        dd01Dao = RootDAO.factory.getDd01DAO();
        dd011Dao = RootDAO.factory.getDd011DAO();
        dd0111Dao = RootDAO.factory.getDd0111DAO();
        dd012Dao = RootDAO.factory.getDd012DAO();
        da111Dao = RootDAO.factory.getDa111DAO();
        da1111Dao = RootDAO.factory.getDa1111DAO();
        da021Dao = RootDAO.factory.getDa021DAO();
        da0211Dao = RootDAO.factory.getDa0211DAO();
        scobo = ProcessoMultitec.factory.getSCOBO();

        // The indexes 0, 1 and 2 follow the order of the addTab calls above.
        tabPrincipal.setMnemonicAt(0, 'D');
        tabPrincipal.setMnemonicAt(1, 'R');
        tabPrincipal.setMnemonicAt(2, 'O');

        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Início				 9/0				true		esquerda
         * 	1			 Fim				 9/0				true		esquerda
         */
        this.sprPeriodo.adicionaColuna(new ColunaData().setNome("Início").setLarguraTexto(9).setEditavel(false));
        // Columns are later addressed by the names "Início" and "Fim" in setValueAt and
        // getValorDate, so renaming them here breaks tabPrincipalStateChanged and
        // sprPeriodoMouseClicked.
        this.sprPeriodo.adicionaColuna(new ColunaData().setNome("Fim").setLarguraTexto(9).setEditavel(false));
        this.sprPeriodo.setPermiteExclusao(false);
        this.sprPeriodo.setPermiteInclusao(false);
        // configuraSpread comes after every column and flag is set, the same order every spread in
        // this method follows.
        this.sprPeriodo.configuraSpread();
        // With single selection, getSelectedRow names exactly one period. sprPeriodoMouseClicked
        // falls back to row 0 when the result is -1.
        this.sprPeriodo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Código				 8/0				true		esquerda
         * 	1			 Nome				 30/0				true		esquerda
         */
        this.sprCCustos.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("Código").setEditavel(false).setLarguraTexto(8));
        this.sprCCustos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(30));
        this.sprCCustos.setPermiteExclusao(false);
        this.sprCCustos.setPermiteInclusao(false);
        this.sprCCustos.configuraSpread();
        this.sprCCustos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // setObjetoIdSpread(id, row) on this control fills the Código and Nome cells of sprCCustos
        // from one Ab20 id. This is how sprPeriodoMouseClicked fills its rows without setting
        // cells directly.
        controleAb20Periodo = new ControleDeNavegacao(Ab20.class);
        controleAb20Periodo.adicionaComponente(this.sprCCustos, "ab20codigo", "Código", true);
        controleAb20Periodo.adicionaComponente(this.sprCCustos, "ab20nome", "Nome");

        // The end date is derived, never typed. The focus handlers fill it from the matched
        // budget.
        this.txtDtFimRE.setHabilitado(false);
        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Código				 8/0				true		esquerda
         * 	1			 Nome				 40/0				true		esquerda
         * 	2			 Valor				 15/0				true		esquerda
         * 	3			 Instancia									false
         */
        this.sprDd01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("Código").setEditavel(false).setLarguraTexto(8));
        this.sprDd01s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(40));
        this.sprDd01s.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(15));
        // The Instancia column carries the whole Dd01, so later handlers can get back to the
        // budget from just a row index.
        this.sprDd01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        this.sprDd01s.setPermiteExclusao(false);
        this.sprDd01s.setPermiteInclusao(false);
        this.sprDd01s.configuraSpread();
        this.sprDd01s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // This is a separate control from controleAb20Periodo, because each control is bound to
        // its own spread's Código and Nome columns.
        controleDd01cc = new ControleDeNavegacao(Ab20.class);
        this.controleDd01cc.adicionaComponente(this.sprDd01s, "ab20codigo", "Código", true);
        this.controleDd01cc.adicionaComponente(this.sprDd01s, "ab20nome", "Nome");

        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Código				 10/0				true		esquerda
         * 	1			 Nome				 30/0				true		esquerda
         * 	2 			 Valor				 15/2				true		direita
         * 	3			 Id									false
         */
        this.sprDd011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Código").setEditavel(false).setLarguraTexto(10));
        this.sprDd011s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(30));
        this.sprDd011s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
        // Hidden Integer column that holds Dd011id. sprDd011sMouseClicked reads it with
        // getValorLong and skips the query when the cell is null.
        this.sprDd011s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        this.sprDd011s.setPermiteExclusao(false);
        this.sprDd011s.setPermiteInclusao(false);
        this.sprDd011s.configuraSpread();
        this.sprDd011s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Nature rows are keyed by Ab40 id. exibirNaturezas passes dd011.getAb40().getAb40id() for
        // each row, so code and name come through this control.
        controleDd011nat = new ControleDeNavegacao(Ab40.class);
        this.controleDd011nat.adicionaComponente(this.sprDd011s, "ab40codigo", "Código", true);
        this.controleDd011nat.adicionaComponente(this.sprDd011s, "ab40nome", "Nome");

        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Data				 9/0				true		esquerda
         * 	1			 Histórico			 55/0				true		esquerda
         * 	2 			 Usuário			 10/0				true		esquerda
         * 	3			 Valor				 12/2				true		direita
         */
        this.sprMovimentacao.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
        this.sprMovimentacao.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(55).setEditavel(false));
        this.sprMovimentacao.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(10).setEditavel(false));
        // Both movement sources, Dd012 and Dd0111, write these same four columns: Data, Histórico,
        // Usuário and Valor.
        this.sprMovimentacao.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
        this.sprMovimentacao.setPermiteExclusao(false);
        this.sprMovimentacao.setPermiteInclusao(false);
        this.sprMovimentacao.configuraSpread();

        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Data				 8/0				true		esquerda
         * 	1			 Histórico			 53/0				true		esquerda
         * 	2 			 Realizado			 12/2				true		direita
         * 	3 			 Empenhado			 12/2				true		direita
         */
        this.sprFinanc.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        this.sprFinanc.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(53).setEditavel(false));
        this.sprFinanc.adicionaColuna(new ColunaDecimal().setNome("Realizado").setLarguraTexto(12).setEditavel(false));
        // Each sprFinanc row fills either Realizado (from da111) or Empenhado (from da021),
        // because each map key comes from only one of those queries.
        this.sprFinanc.adicionaColuna(new ColunaDecimal().setNome("Empenhado").setLarguraTexto(12).setEditavel(false));
        this.sprFinanc.setPermiteExclusao(false);
        this.sprFinanc.setPermiteInclusao(false);
        this.sprFinanc.configuraSpread();

        // Unlike the spread controls, this one binds to a text field and a label. getObjeto() then
        // returns the selected Ab20 rather than a row's object.
        controleAb20 = new ControleDeNavegacao(Ab20.class);
        this.controleAb20.adicionaComponente(nvgAb20, "ab20codigo");
        this.controleAb20.adicionaComponente(lblAb20nome, "ab20nome");

        /*
         * Id do coluna | Descrição da coluna | Tamanho da Coluna | Visível | Alinhamento
         * 	0			 Natureza			 41/0				true		esquerda
         * 	1			 Valor				 14/2				true		direita
         * 	2 			 Realizado			 14/2				true		direita
         * 	3 			 Empenhado			 14/2				true		direita
         * 	4 			 Total				 14/2				true		direita
         * 	5 			 Disponível			 14/2				true		direita
         * 	6 			 %					 7/0				true		direita
         */
        this.sprRealEmp.adicionaColuna(new ColunaString().setNome("Natureza").setLarguraTexto(41).setEditavel(false));
        this.sprRealEmp.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14).setEditavel(false));
        this.sprRealEmp.adicionaColuna(new ColunaDecimal().setNome("Realizado").setLarguraTexto(14).setEditavel(false));
        this.sprRealEmp.adicionaColuna(new ColunaDecimal().setNome("Empenhado").setLarguraTexto(14).setEditavel(false));
        this.sprRealEmp.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(14).setEditavel(false));
        this.sprRealEmp.adicionaColuna(new ColunaDecimal().setNome("Disponível").setLarguraTexto(14).setEditavel(false));
        this.sprRealEmp.adicionaColuna(new ColunaDecimal().setNome("%").setLarguraTexto(7).setEditavel(false));
        // Colors are matched by column name. The colour given is the background, and the
        // foreground argument is left null.
        this.sprRealEmp.setColumnColor("Valor", new Color(255, 255, 204), null);
        this.sprRealEmp.setColumnColor("Realizado", new Color(204, 255, 255), null);
        this.sprRealEmp.setColumnColor("Empenhado", new Color(255, 204, 204), null);
        this.sprRealEmp.setColumnColor("Total", new Color(153, 255, 153), null);
        this.sprRealEmp.setColumnColor("Disponível", new Color(255, 255, 204), null);
        this.sprRealEmp.setColumnColor("%", new Color(255, 255, 204), null);
        this.sprRealEmp.setPermiteExclusao(false);
        this.sprRealEmp.setPermiteInclusao(false);
        this.sprRealEmp.configuraSpread();

        // Initial focus goes to the Detalhamento start date. The focus order then runs through the
        // first tab's controls before the second tab's.
        super.setComponenteFocoInicial(txtDtInicio);
        super.setFocusOrder(
                txtDtInicio, //aba Detalhamento
                btnMostrar,
                sprDd01s,
                sprDd011s,
                sprMovimentacao,
                sprFinanc,
                btnExibir,
                txtDtInicioRE,//aba Anual
                nvgAb20,
                btnMostrarRE);
    }

    /**
     * Método para configuração e carregamento de dados antes da abertura da tela.
     * <ol>
     * <li>Carrega a variavel tipoOrcamento dos Parâmetros Gerais</li>
     * <li>Habilita o panel de Naturezas, o botão de Lançamentos Financeiros e o Centro de Custo conforme o tipo de
     * Orçamento</li>
     * </ol>
     */
    @Override
    protected void windowLoad()
    {
        // Runs before the window opens. Without the parameter the window is disposed and returns
        // early, so tipoOrcamento is never used in that case. Any exception while reading the
        // parameter also closes the window.
        try
        {
            Decimal tipo;
            tipo = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
            if(tipo == null)
            {
                Mensagem.exibirMensagem("Necessário cadastrar o parâmetro SCO-TIPOORCAMENTO nos Parâmetros Gerais "
                        + "(CGS0101).", TipoMensagem.INFORMATION);
                dispose();
                return;
            }
            // Worked case: a value of 1 enables pnlNaturezas (1>0), btnExibir and nvgAb20 (1<2). A
            // value of 3 enables only pnlNaturezas. A value of 0 enables btnExibir and nvgAb20 but
            // disables pnlNaturezas.
            tipoOrcamento = tipo.intValue();
            pnlNaturezas.setHabilitado(tipoOrcamento > 0);
            btnExibir.setHabilitado(tipoOrcamento < 2);
            nvgAb20.setHabilitado(tipoOrcamento < 2);
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao carregar dados dos Parâmetros Gerais.");
            dispose();
        }
    }

    /**
     * Método exibe os dados relacionados ao Orçamento e Naturezas pesquisados através da data de início e caso
     * orçamento de receita, também as movimentações das verbas.
     */
    private void btnMostrarActionPerformed(ActionEvent evt)
    {
        // Clears the four detail spreads and zeros the total first. A date with no budgets then
        // shows an empty screen instead of the previous result.
        try
        {
            this.sprDd01s.apagarSpread();
            this.sprDd011s.apagarSpread();
            this.txtTotal.setValor(new Decimal(0));
            this.sprMovimentacao.apagarSpread();
            this.sprFinanc.apagarSpread();

            // The lookup uses only the Detalhamento start date. A null list or an empty list
            // leaves the cleared state untouched.
            List<Dd01> orcamentos = dd01Dao.findOrcamentosByDtInicial(txtDtInicio.getValorDate());
            if(orcamentos != null && orcamentos.size() > 0)
            {
                // Rows are added one per budget into a freshly cleared spread, so the counter i
                // always equals the new row's index.
                int i = 0;
                if(tipoOrcamento < 2)
                {
                    for(Dd01 dd01 : orcamentos)
                    {
                        sprDd01s.addRow();
                        // A budget without an Ab20 passes a null id, which leaves that row's code
                        // and name to whatever the control does with null. Its value and Instancia
                        // are still set.
                        controleDd01cc.setObjetoIdSpread(dd01.getAb20() == null ? null : dd01.getAb20().getAb20id(), i);
                        sprDd01s.setValueAt(dd01.getDd01valor(), i, "Valor");
                        sprDd01s.setValueAt(dd01, i, "Instancia");
                        i++;
                    }
                }
                else
                {
                    // For tipoOrcamento 2 and up there is no cost-center list. Each
                    // exibirNaturezas call clears the nature spread and the total, so only the
                    // last budget in the list stays visible.
                    for(Dd01 dd01 : orcamentos)
                    {
                        exibirNaturezas(dd01);
                    }
                }
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir orçamentos.");
        }
    }

    /**
     * Método que exibe as naturezas do Centro de Custo selecionado.
     */
    private void sprDd01sMouseClicked(MouseEvent evt)
    {
        // Runs on any click in the spread. A click that leaves no selection gives -1 and does
        // nothing. This handler has no try block, but exibirNaturezas catches its own exceptions.
        int row = this.sprDd01s.getSelectedRow();
        if(row >= 0)
        {
            exibirNaturezas((Dd01) this.sprDd01s.getValueAt(row, "Instancia"));
        }
    }

    /**
     * Método que exibe as naturezas.
     * <ol>
     * <li>caso tipo de Orçamento for Receita total em dd01Valor e Lançamentos de dd012</li>
     * </ol>
     */
    private void exibirNaturezas(Dd01 dd01)
    {
        try
        {
            // Clears natures, movements and finance entries, and zeros all five result fields.
            // btnExibir depends on this reset before it recomputes realized and committed amounts.
            this.sprDd011s.apagarSpread();
            this.sprMovimentacao.apagarSpread();
            this.sprFinanc.apagarSpread();
            this.txtTotal.setValor(new Decimal(0));
            this.txtRealizado.setValor(new Decimal(0));
            this.txtEmpenhado.setValor(new Decimal(0));
            this.txtDisponivel.setValor(new Decimal(0));
            this.txtPercentual.setValor(new Decimal(0));

            int i;
            // A null budget, such as an empty Instancia cell, leaves every area cleared and every
            // total at zero.
            if(dd01 != null)
            {
                // Natures are ordered by Ab40 code. Two Dd011 entries with the same code compare
                // as equal, and the TreeSet keeps only the first one added.
                TreeSet<Dd011> dd011s = new TreeSet<Dd011>(new Comparator<Dd011>()
                {
                    @Override
                    public int compare(Dd011 dd011a, Dd011 dd011b)
                    {
                        return dd011a.getAb40().getAb40codigo().compareTo(dd011b.getAb40().getAb40codigo());
                    }
                });
                dd011s.addAll(dd01.getDd011s());
                for(Dd011 dd011 : dd011s)
                {
                    sprDd011s.addRow();
                    // The spread was cleared above, so the last row index is the one just added.
                    i = sprDd011s.getRowCount() - 1;
                    controleDd011nat.setObjetoIdSpread(dd011.getAb40().getAb40id(), i);
                    sprDd011s.setValueAt(dd011.getDd011valor(), i, "Valor");
                    sprDd011s.setValueAt(dd011.getDd011id(), i, "Id");
                    // Running sum of nature values: natures of 200 and 300 leave txtTotal at 500.
                    txtTotal.setValor(txtTotal.getValorDecimal().sum(dd011.getDd011valor()));
                }
                // For tipoOrcamento 0 the running sum is replaced by the budget's own value. If
                // natures add up to 500 and dd01valor is 800, txtTotal shows 800. The budget's
                // Dd012 movements are then listed in sprMovimentacao.
                if(tipoOrcamento == 0)
                {
                    txtTotal.setValor(dd01.getDd01valor());
                    // findByOrcamento's result is cast through a raw List to read it as Dd012
                    // entries.
                    for(Dd012 dd012 : (List<Dd012>) (List) dd012Dao.findByOrcamento(dd01.getDd01id()))
                    {
                        sprMovimentacao.addRow();
                        i = sprMovimentacao.getRowCount() - 1;
                        sprMovimentacao.setValueAt(dd012.getDd012data(), i, "Data");
                        sprMovimentacao.setValueAt(dd012.getDd012hist(), i, "Histórico");
                        sprMovimentacao.setValueAt(dd012.getDd012user(), i, "Usuário");
                        sprMovimentacao.setValueAt(dd012.getDd012valor(), i, "Valor");
                    }
                }
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir naturezas.");
        }
    }

    /**
     * Método que exibe as movimentações das verbas da natureza selecionada.
     */
    private void sprDd011sMouseClicked(MouseEvent evt)
    {
        try
        {
            this.sprMovimentacao.apagarSpread();
            // When no nature row is selected, row 0 is used, so clicking empty space still shows
            // the first nature's movements.
            Long id = this.sprDd011s.getValorLong(this.sprDd011s.getSelectedRow() == -1 ? 0 : this.sprDd011s.getSelectedRow(),
                    "Id");
            if(id != null)
            {
                // Movements are fetched by the Dd011 id read from the hidden column. A null or
                // empty result leaves sprMovimentacao empty.
                List<Dd0111> dd0111s = dd0111Dao.findMovimentacoesByNatOrc(id);
                if(dd0111s != null && dd0111s.size() > 0)
                {
                    int i = 0;
                    for(Dd0111 dd0111 : dd0111s)
                    {
                        this.sprMovimentacao.addRow();
                        this.sprMovimentacao.setValueAt(dd0111.getDd0111data(), i, "Data");
                        this.sprMovimentacao.setValueAt(dd0111.getDd0111hist(), i, "Histórico");
                        this.sprMovimentacao.setValueAt(dd0111.getDd0111user(), i, "Usuário");
                        this.sprMovimentacao.setValueAt(dd0111.getDd0111valor(), i, "Valor");
                        i++;
                    }
                }
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir naturezas.");
        }
    }

    /**
     * Método que realiza a consulta nas tabelas Da111 (Lançamento Financeiro) e Da02 (Documento Financeiro) para
     * preenchimento do Spread de acordo com o Centro de Custo atualmente selecionado no Spread de Centros de Custo.
     */
    private void btnExibirActionPerformed(ActionEvent evt)
    {
        try
        {
            this.sprFinanc.apagarSpread();
            // The Ab20 is looked up for the selected row before the check below. That check
            // rejects both no selection (-1) and a row with no cost center.
            Ab20 ab20 = (Ab20) this.controleDd01cc.getObjetoInSpread(sprDd01s.getSelectedRow());
            if(sprDd01s.getSelectedRow() < 0 || ab20 == null)
            {
                Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
                return;
            }
            // Reloading the selected budget's natures resets txtTotal and the four result fields.
            // The sums computed below therefore always start from that budget alone.
            exibirNaturezas((Dd01) this.sprDd01s.getValueAt(sprDd01s.getSelectedRow(), "Instancia"));
            // The budget is found again by start date and Ab20 id. Its dti/dtf period bounds the
            // two finance queries below.
            Dd01 dd01 = dd01Dao.findOrcamentoByCCustoORCCAndNatureza(txtDtInicio.getValorDate(), ab20.getAb20id());
            Decimal empenhadoDc0 = new Decimal(0);
            Decimal empenhadoDc1 = new Decimal(0);
            Decimal realizadoDc0 = new Decimal(0);
            Decimal realizadoDc1 = new Decimal(0);
            if(sprDd01s.getRowCount() > 0)
            {
                // One map entry per row of the final list. Each key gets a data, historico, dc and
                // either a realizado or an empenhado value.
                MultiKeyMap dados = new MultiKeyMap("data, dc, historico, realizado, empenhado");
                ListResultSet da111s = da111Dao.findLctosByDataAndCCusto(ab20.getAb20id(), dd01.getDd01dti(), dd01.getDd01dtf());
                if(da111s != null && da111s.size() > 0)
                {
                    for(int i = 0; i < da111s.size(); i++)
                    {
                        // The key is the date in milliseconds, then the id, then 1 for entries (2
                        // for documents below). Millis 5000 and id 7 give "5000 7 1". The suffix
                        // keeps an entry and a document with the same date and id as separate
                        // keys.
                        String key = da111s.getDate(i, "da11data").getTime() + " " + da111s.getLong(i, "da111id") + " 1";
                        dados.put(key, "data", da111s.getDate(i, "da11data"));
                        dados.put(key, "historico", da111s.getString(i, "da11hist"));
                        dados.put(key, "realizado", da111s.getDecimal(i, "da111valor"));
                        dados.put(key, "dc", da111s.getInteger(i, "da11dc"));
                        // Entries are summed apart by da11dc: 0 goes to realizadoDc0 and anything
                        // else to realizadoDc1. The two sums are netted below according to
                        // ab20tipo.
                        if(da111s.getInteger(i, "da11dc") == 0)
                        {
                            realizadoDc0 = realizadoDc0.sum(da111s.getDecimal(i, "da111valor"));
                        }
                        else
                        {
                            realizadoDc1 = realizadoDc1.sum(da111s.getDecimal(i, "da111valor"));
                        }
                    }
                }
                ListResultSet da02s = da021Dao.findDocsByDataAndCCusto(ab20.getAb20id(), dd01.getDd01dti(), dd01.getDd01dtf());
                if(da02s != null && da02s.size() > 0)
                {
                    for(int i = 0; i < da02s.size(); i++)
                    {
                        String key = da02s.getDate(i, "da02dtvcton").getTime() + " " + da02s.getLong(i, "da021id") + " 2";
                        dados.put(key, "data", da02s.getDate(i, "da02dtvcton"));
                        dados.put(key, "historico", da02s.getString(i, "da02descr") + " - " + da02s.getString(i, "aa80na"));
                        dados.put(key, "empenhado", da02s.getDecimal(i, "da021valor"));
                        // For documents, the dc field stores da02rp. The colouring loop below
                        // treats da02rp 1 like an entry's dc 1.
                        dados.put(key, "dc", da02s.getInteger(i, "da02rp"));
                        if(da02s.getInteger(i, "da02rp") == 0)
                        {
                            empenhadoDc0 = empenhadoDc0.sum(da02s.getDecimal(i, "da021valor"));
                        }
                        else
                        {
                            empenhadoDc1 = empenhadoDc1.sum(da02s.getDecimal(i, "da021valor"));
                        }
                    }
                }

                // Keys are sorted as strings, so rows follow the string order of the leading
                // millisecond digits. "5000 7 1" comes before "5000 7 2".
                if(dados != null && dados.size() > 0)
                {
                    TreeSet<Object> datas = new TreeSet<Object>();
                    datas.addAll(dados.keySet());
                    int i = 0;
                    for(Object data : datas)
                    {
                        sprFinanc.addRow();
                        sprFinanc.setValueAt(dados.getValorDate(data, "data"), i, "Data");
                        sprFinanc.setValueAt(dados.getValorString(data, "historico"), i, "Histórico");
                        // A non-zero amount whose dc is 1 has its cell painted red. This applies
                        // to Realizado and, in the same way, to Empenhado further down.
                        Decimal linhaValor = dados.getValorDecimal(data, "realizado");
                        sprFinanc.setValueAt(linhaValor, i, "Realizado");
                        if(linhaValor.compareTo(0.0) != 0)
                        {
                            if(dados.getValorInteger(data, "dc") == 1)
                            {
                                sprFinanc.setCellColor(i, "Realizado", null, Color.RED);
                            }
                        }
                        linhaValor = dados.getValorDecimal(data, "empenhado");
                        sprFinanc.setValueAt(linhaValor, i, "Empenhado");
                        if(linhaValor.compareTo(0.0) != 0)
                        {
                            if(dados.getValorInteger(data, "dc") == 1)
                            {
                                sprFinanc.setCellColor(i, "Empenhado", null, Color.RED);
                            }
                        }
                        i++;
                    }
                }
            }
            Decimal calcTmp;
            // The direction of the netting depends on ab20tipo. With dc0 50 and dc1 300, ab20tipo
            // 0 gives 300-50=250. Any other ab20tipo gives 50-300=-250.
            if(ab20.getAb20tipo() == 0)
            {
                txtRealizado.setValor(realizadoDc1.subtract(realizadoDc0));
                txtEmpenhado.setValor(empenhadoDc1.subtract(empenhadoDc0));
            }
            else
            {
                txtRealizado.setValor(realizadoDc0.subtract(realizadoDc1));
                txtEmpenhado.setValor(empenhadoDc0.subtract(empenhadoDc1));
            }
            // Available = total - realized - committed. With total 1000, realized 380 and
            // committed 200, the result is 420. The total comes from txtTotal as exibirNaturezas
            // left it, so it reflects the selected cost center.
            calcTmp = txtTotal.getValorDecimal().subtract(txtRealizado.getValorDecimal()).subtract(txtEmpenhado.getValorDecimal());
            txtDisponivel.setValor(calcTmp);
            // Percentage of the budget still available. With a total of 1000 and 420 available,
            // 420/1000 = 0.420000 at six places, times 100 gives 42. A total of zero or less shows
            // 0 instead of dividing.
            if(txtTotal.getValorDecimal().compareTo(0.0) > 0)
            {
                txtPercentual.setValor(calcTmp.divide(txtTotal.getValorDecimal(), Scale.ROUND_6).multiply(100.00));
            }
            else
            {
                txtPercentual.setValor(0);
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir lançamentos financeiros.");
        }
    }

    /**
     * Clears the end date, then refills it from the budget matched by start date and the chosen
     * cost center. With no cost center or no match, it stays empty.
     */
    private void nvgAb20AnualFocusLost(FocusEvent evt)
    {
        try
        {
            this.txtDtFimRE.setValor(null);
            Ab20 ab20 = (Ab20) this.controleAb20.getObjeto();
            if(ab20 != null)
            {
                Dd01 dd01 = dd01Dao.findOrcamentoByCCustoORCCAndNatureza(txtDtInicioRE.getValorDate(), ab20.getAb20id());
                if(dd01 != null)
                {
                    this.txtDtFimRE.setValor(dd01.getDd01dtf());
                }
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir dados do orçamento.");
        }
    }

    /**
     * Uses the same lookup rule as btnMostrarRE. Below 2 it needs a cost center and looks up by
     * start date and Ab20. From 2 up it looks up by start date alone. No match leaves the end date
     * cleared.
     */
    private void txtDtInicioREFocusLost(FocusEvent evt)
    {
        try
        {
            this.txtDtFimRE.setValor(null);
            Dd01 dd01 = null;
            if(tipoOrcamento < 2)
            {
                Ab20 ab20 = (Ab20) this.controleAb20.getObjeto();
                if(ab20 != null)
                {
                    dd01 = dd01Dao.findOrcamentoByCCustoORCCAndNatureza(txtDtInicioRE.getValorDate(), ab20.getAb20id());
                }
            }
            else
            {
                dd01 = dd01Dao.findOrcamentoByNatureza(txtDtInicioRE.getValorDate());
            }
            if(dd01 != null)
            {
                this.txtDtFimRE.setValor(dd01.getDd01dtf());
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir dados do orçamento.");
        }
    }

    private void btnMostrarREActionPerformed(ActionEvent evt)
    {
        try
        {
            // The table is cleared first, so a failed validation below leaves it empty instead of
            // showing stale rows.
            this.sprRealEmp.apagarSpread();
            Dd01 dd01 = null;
            // Checks run in order: start date, then cost center (only when tipoOrcamento is below
            // 2), then a matching budget. Each failure shows a message, moves focus and returns.
            if(this.txtDtInicioRE.getValorDate() == null)
            {
                Mensagem.exibirMensagem("Necessário selecionar a data de início do orçamento.", TipoMensagem.INFORMATION);
                this.txtDtInicioRE.requestFocus();
                return;
            }
            Ab20 ab20 = (Ab20) this.controleAb20.getObjeto();
            if(tipoOrcamento < 2)
            {
                if(ab20 == null)
                {
                    Mensagem.exibirMensagem("Necessário selecionar o centro de custo.", TipoMensagem.INFORMATION);
                    this.nvgAb20.requestFocus();
                    return;
                }
                dd01 = dd01Dao.findOrcamentoByCCustoORCCAndNatureza(txtDtInicioRE.getValorDate(), ab20.getAb20id());
            }
            else
            {
                dd01 = dd01Dao.findOrcamentoByNatureza(txtDtInicioRE.getValorDate());
            }
            if(dd01 == null)
            {
                Mensagem.exibirMensagem("Nenhum orçamento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
                this.txtDtInicioRE.requestFocus();
                return;
            }
            Decimal totalValor = new Decimal(0);
            Decimal totalRealizado = new Decimal(0);
            Decimal totalEmpenhado = new Decimal(0);
            Decimal totalGeral = new Decimal(0);
            Decimal totalSaldo = new Decimal(0);
            // For tipoOrcamento 0 no rows are built. All five totals stay at 0 and the percentage
            // shows 0.
            if(tipoOrcamento > 0)
            {
                //tipo = 0 despesa tipo = 1 receita
                MultiKeyMap natureza = new MultiKeyMap("natureza, valor, tipo, aReceber, recebido, aPagar, pago");
                for(Dd011 dd011 : (List<Dd011>) (List) dd011Dao.findNaturezasByOrc(dd01.getDd01id()))
                {
                    natureza.put(dd011.getAb40().getAb40codigo(), "natureza", dd011.getAb40().getAb40codigo() +
                            " - " + dd011.getAb40().getAb40nome());
                    natureza.put(dd011.getAb40().getAb40codigo(), "valor", dd011.getDd011valor());
                    natureza.put(dd011.getAb40().getAb40codigo(), "tipo", dd011.getAb40().getAb40tipo());
                }
                // When ab20 is null, a null cost-center id is passed. The documents are then
                // filtered only by the budget's dti/dtf period.
                ListResultSet aReceber = da021Dao.findCCustoAndNatDocumento(true, ab20 == null ? null : ab20.getAb20id(),
                        dd01.getDd01dti(), dd01.getDd01dtf());
                if(aReceber != null && aReceber.size() > 0)
                {
                    for(int i = 0; i < aReceber.size(); i++)
                    {
                        // A code found only in these results still gets a row, with its name and
                        // tipo taken from the query. The budget's natures are therefore not the
                        // only rows shown.
                        natureza.put(aReceber.getString(i, "ab40codigo"), "natureza", aReceber.getString(i,
                                "ab40codigo") + " - " + aReceber.getString(i, "ab40nome"));
                        natureza.put(aReceber.getString(i, "ab40codigo"), "aReceber", aReceber.getDecimal(i, "da0211valor"));
                        natureza.put(aReceber.getString(i, "ab40codigo"), "tipo", aReceber.getInteger(i, "ab40tipo"));
                    }
                }
                ListResultSet aPagar = da021Dao.findCCustoAndNatDocumento(false, ab20 == null ? null : ab20.getAb20id(),
                        dd01.getDd01dti(), dd01.getDd01dtf());
                if(aPagar != null && aPagar.size() > 0)
                {
                    for(int i = 0; i < aPagar.size(); i++)
                    {
                        natureza.put(aPagar.getString(i, "ab40codigo"), "natureza", aPagar.getString(i,
                                "ab40codigo") + " - " + aPagar.getString(i, "ab40nome"));
                        natureza.put(aPagar.getString(i, "ab40codigo"), "aPagar", aPagar.getDecimal(i, "da0211valor"));
                        natureza.put(aPagar.getString(i, "ab40codigo"), "tipo", aPagar.getInteger(i, "ab40tipo"));
                    }
                }
                ListResultSet pagos = da111Dao.findCCustoAndNatLctos(false, ab20 == null ? null : ab20.getAb20id(),
                        dd01.getDd01dti(), dd01.getDd01dtf());
                if(pagos != null && pagos.size() > 0)
                {
                    for(int i = 0; i < pagos.size(); i++)
                    {
                        natureza.put(pagos.getString(i, "ab40codigo"), "natureza", pagos.getString(i,
                                "ab40codigo") + " - " + pagos.getString(i, "ab40nome"));
                        natureza.put(pagos.getString(i, "ab40codigo"), "pago", pagos.getDecimal(i, "da1111valor"));
                        natureza.put(pagos.getString(i, "ab40codigo"), "tipo", pagos.getInteger(i, "ab40tipo"));
                    }
                }
                ListResultSet recebidos = da111Dao.findCCustoAndNatLctos(true, ab20 == null ? null : ab20.getAb20id(),
                        dd01.getDd01dti(), dd01.getDd01dtf());
                if(recebidos != null && recebidos.size() > 0)
                {
                    for(int i = 0; i < recebidos.size(); i++)
                    {
                        natureza.put(recebidos.getString(i, "ab40codigo"), "natureza", recebidos.getString(i,
                                "ab40codigo") + " - " + recebidos.getString(i, "ab40nome"));
                        natureza.put(recebidos.getString(i, "ab40codigo"), "recebido", recebidos.getDecimal(i, "da1111valor"));
                        natureza.put(recebidos.getString(i, "ab40codigo"), "tipo", recebidos.getInteger(i, "ab40tipo"));
                    }
                }

                if(natureza != null && natureza.size() > 0)
                {
                    // Rows come out in the string order of the Ab40 codes.
                    TreeSet<Object> keys = new TreeSet<Object>();
                    keys.addAll(natureza.keySet());
                    Decimal valor, realizado, empenhado, total, disponivel;
                    int i = 0;
                    for(Object key : keys)
                    {
                        sprRealEmp.addRow();
                        sprRealEmp.setValueAt(natureza.getValorString(key, "natureza"), i, "Natureza");
                        valor = natureza.getValorDecimal(key, "valor");
                        sprRealEmp.setValueAt(valor, i, "Valor");
                        totalValor = totalValor.sum(valor);
                        realizado = new Decimal(0);
                        empenhado = new Decimal(0);
                        // Expense case (tipo 0): pago 700 minus recebido 100 gives realizado 600,
                        // and aPagar 250 minus aReceber 50 gives empenhado 200. The total is 800,
                        // so with valor 1000 disponivel is 200 and % is 20. Revenue swaps both
                        // subtractions.
                        if(natureza.getValorInteger(key, "tipo") == 0)
                        { //despesa
                            realizado = natureza.getValorDecimal(key, "pago").subtract(natureza.getValorDecimal(key,
                                    "recebido"));
                            empenhado = natureza.getValorDecimal(key, "aPagar").subtract(natureza.getValorDecimal(key,
                                    "aReceber"));
                        }
                        else
                        { //receita
                            realizado = natureza.getValorDecimal(key, "recebido").subtract(natureza.getValorDecimal(key,
                                    "pago"));
                            empenhado = natureza.getValorDecimal(key, "aReceber").subtract(natureza.getValorDecimal(key,
                                    "aPagar"));
                        }
                        sprRealEmp.setValueAt(realizado, i, "Realizado");
                        totalRealizado = totalRealizado.sum(realizado);
                        sprRealEmp.setValueAt(empenhado, i, "Empenhado");
                        totalEmpenhado = totalEmpenhado.sum(empenhado);
                        total = realizado.sum(empenhado);
                        sprRealEmp.setValueAt(total, i, "Total");
                        totalGeral = totalGeral.sum(total);
                        disponivel = valor.subtract(total);
                        sprRealEmp.setValueAt(disponivel, i, "Disponível");
                        totalSaldo = totalSaldo.sum(disponivel);
                        // A nature with valor zero shows 0% instead of dividing by zero.
                        if(valor.compareTo(0.0) != 0)
                        {
                            sprRealEmp.setValueAt(disponivel.divide(valor, Scale.ROUND_6).multiply(100.00), i, "%");
                        }
                        else
                        {
                            sprRealEmp.setValueAt(0, i, "%");
                        }
                        i++;
                    }
                }
            }
            // The totals fields are written even when no rows were built, so they show 0 for
            // tipoOrcamento 0.
            txtValorAnual.setValor(totalValor);
            txtRealizadoREAnual.setValor(totalRealizado);
            txtEmpenhadoREAnual.setValor(totalEmpenhado);
            txtTotalREAnual.setValor(totalGeral);
            txtDisponivelAnual.setValor(totalSaldo);
            // Same guard as the row percentage. Only a positive total valor is divided, so a zero
            // or negative total shows 0.
            if(totalValor.compareTo(0.0) > 0)
            {
                txtPercentualAnual.setValor(totalSaldo.divide(totalValor, Scale.ROUND_6).multiply(100.00));
            }
            else
            {
                txtPercentualAnual.setValor(0);
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir realizado e empenhado - Anual.");
        }
    }

    private void tabPrincipalStateChanged(ChangeEvent evt)
    {
        try
        {
            // Tabs 0 and 1 only move focus to their start date. Tab 2 reloads its data.
            if(tabPrincipal.getSelectedIndex() == 0)
            {
                txtDtInicio.requestFocus();
            }
            else if(tabPrincipal.getSelectedIndex() == 1)
            {
                txtDtInicioRE.requestFocus();
            }
            else if(tabPrincipal.getSelectedIndex() == 2)
            {
                // Clearing first keeps repeated tab switches from stacking duplicate period rows.
                this.sprPeriodo.apagarSpread();
                ListResultSet periodos = dd01Dao.findPeriodosDosOrcamentos();
                for(int i = 0; i < periodos.size(); i++)
                {
                    this.sprPeriodo.addRow();
                    this.sprPeriodo.setValueAt(periodos.getDate(i, "dd01dti"), i, "Início");
                    this.sprPeriodo.setValueAt(periodos.getDate(i, "dd01dtf"), i, "Fim");
                }
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir consulta.");
        }
    }

    private void sprPeriodoMouseClicked(MouseEvent evt)
    {
        try
        {
            this.sprCCustos.apagarSpread();
            // Falls back to row 0 when nothing is selected. The chosen row's start and end dates
            // are passed to findCCustosByPeriod.
            int row = this.sprPeriodo.getSelectedRow() == -1 ? 0 : this.sprPeriodo.getSelectedRow();
            int i = 0;
            for(Long id : (List<Long>) (List) dd01Dao.findCCustosByPeriodo(this.sprPeriodo.getValorDate(row, "Início"),
                    this.sprPeriodo.getValorDate(row, "Fim")))
            {
                this.sprCCustos.addRow();
                // Each returned Ab20 id becomes one row. controleAb20Periodo fills its code and
                // name.
                this.controleAb20Periodo.setObjetoIdSpread(id, i);
                i++;
            }
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao exibir centros de custos do período.");
        }
    }

	/**
	 * Returns the button created in initComponents, whose enabled state windowLoad sets from
	 * tipoOrcamento.
	 */
	public Button getBtnExibir()
	{
		return btnExibir;
	}

	public Button getBtnMostrar()
	{
		return btnMostrar;
	}

	/**
	 * The control's getObjeto() gives the cost center chosen on the second tab, or null.
	 */
	public ControleDeNavegacao getControleAb20()
	{
		return controleAb20;
	}

	public ControleDeNavegacao getControleDd011nat()
	{
		return controleDd011nat;
	}

	/**
	 * The control that maps sprDd01s rows to Ab20. Pass getObjetoInSpread a row index.
	 */
	public ControleDeNavegacao getControleDd01cc()
	{
		return controleDd01cc;
	}

	public Da0211DAO getDa0211Dao()
	{
		return da0211Dao;
	}

	public Da021DAO getDa021Dao()
	{
		return da021Dao;
	}

	public Da1111DAO getDa1111Dao()
	{
		return da1111Dao;
	}

	public Da111DAO getDa111Dao()
	{
		return da111Dao;
	}

	public Dd0111DAO getDd0111Dao()
	{
		return dd0111Dao;
	}

	public Dd011DAO getDd011Dao()
	{
		return dd011Dao;
	}

	public Dd01DAO getDd01Dao()
	{
		return dd01Dao;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public TextFieldDecimal getTxtPercentual()
	{
		return txtPercentual;
	}

	public Spread getSprMovimentacao()
	{
		return sprMovimentacao;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public Label getLabelDd01cc()
	{
		return labelDd01cc;
	}

	/**
	 * Enabled only when tipoOrcamento is below 2.
	 */
	public TextFieldNavegacao getNvgAb20()
	{
		return nvgAb20;
	}

	public Label getLblAb20nome()
	{
		return lblAb20nome;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	/**
	 * Enabled only when tipoOrcamento is above 0.
	 */
	public Panel getPnlNaturezas()
	{
		return pnlNaturezas;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Panel getPanel6()
	{
		return panel6;
	}

	public SCOBO getScobo()
	{
		return scobo;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public TextFieldDecimal getTxtDisponivel()
	{
		return txtDisponivel;
	}

	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}

	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}

	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}

	/**
	 * Returns sprMovimentacao, the same object getSprMovimentacao returns. That spread holds
	 * Dd0111 rows after a nature click.
	 */
	public Spread getSprDd0111s()
	{
		return sprMovimentacao;
	}

	public Spread getSprDd011s()
	{
		return sprDd011s;
	}

	public Spread getSprDd01s()
	{
		return sprDd01s;
	}

	public Spread getSprFinanc()
	{
		return sprFinanc;
	}

	/**
	 * Returns the same spread as getSprRealEmp.
	 */
	public Spread getSprRealEmpAnual()
	{
		return sprRealEmp;
	}

	public TextFieldDecimal getTxtDisponivelAnual()
	{
		return txtDisponivelAnual;
	}

	/**
	 * The field is disabled and written only by the two focus handlers.
	 */
	public TextFieldData getTxtDtFimRE()
	{
		return txtDtFimRE;
	}

	public Spread getSprRealEmp()
	{
		return sprRealEmp;
	}

	public TabbedPane getTabPrincipal()
	{
		return tabPrincipal;
	}

	public TextFieldData getTxtDtInicio()
	{
		return txtDtInicio;
	}

	public TextFieldData getTxtDtInicioRE()
	{
		return txtDtInicioRE;
	}

	public TextFieldDecimal getTxtEmpenhado()
	{
		return txtEmpenhado;
	}

	public TextFieldDecimal getTxtEmpenhadoREAnual()
	{
		return txtEmpenhadoREAnual;
	}

	public TextFieldDecimal getTxtPercentualAnual()
	{
		return txtPercentualAnual;
	}

	public TextFieldDecimal getTxtRealizado()
	{
		return txtRealizado;
	}

	public Button getBtnMostrarRE()
	{
		return btnMostrarRE;
	}

	public TextFieldDecimal getTxtRealizadoREAnual()
	{
		return txtRealizadoREAnual;
	}

	/**
	 * txtTotal holds the last total computed by exibirNaturezas, which btnExibir reads back.
	 */
	public TextFieldDecimal getTxtTotal()
	{
		return txtTotal;
	}

	public TextFieldDecimal getTxtTotalREAnual()
	{
		return txtTotalREAnual;
	}

	public TextFieldDecimal getTxtValorAnual()
	{
		return txtValorAnual;
	}
}
