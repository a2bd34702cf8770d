/*
 * Collects filter ranges for an expired protective-equipment report and sends them to SRH2050BO,
 * which returns the report data. The ranges are workers, cost centers, equipment codes and an
 * expiry date interval. initComponents lays out four absolute-positioned panels and ties each
 * initial/final field pair to a pair of ControleDeNavegacao objects, which are then handed to a
 * ButtonList. In executaImprimir each ButtonList supplies the where clause for its range. Four
 * worker-type checkboxes feed obterTipoTrabalhador, whose set both narrows the worker lookups and
 * is passed to the report query. windowLoad calls ControleDeNavegacao.inicialFinal on every pair,
 * and executaImprimir runs the query on a MultitecSwingThread and stores the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2050BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa20;

/**
 * Report screen built on TelaRelatorio; the superclass supplies the report-name field, the
 * parameter map, the print field and the executaImprimir/windowLoad hooks used here.
 */
public class SRH2050 extends TelaRelatorio {

    /**
     * The parent frame goes to super first, because initComponents ends with
     * setLocationRelativeTo(getOwner()) and needs the owner already set.
     */
    public SRH2050(java.awt.Frame parent) {
        super(parent);
        this.setTitle("SRH2050 - EPs Vencidos");
        initComponents();
    }

    /**
     * Builds every component, positions it, sizes the dialog, then creates the navigation
     * controllers and binds them. Controllers are created after pack(), so they stay null until
     * this method reaches its last section; windowLoad and the checkbox handler rely on them being
     * set by then.
     */
    private void initComponents() {
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel1 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataVencInicial = new TextFieldData();
        txtDataVencFinal = new TextFieldData();
        panel4 = new Panel();
        nvgFa20EPIni = new TextFieldNavegacao();
        nvgFa20EPFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblFa20EPIni = new Label();
        lblFa20EPFim = new Label();
        btlFa20 = new ButtonList();

        // With a null layout every child must be placed by setBounds, and no layout manager
        // derives sizes, which is why each panel below computes its own preferred size by hand.
        getContentPane().setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Trabalhadores"));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(41, 15, 100, 20);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(41, 40, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // The bounds are built from a fixed origin plus the label's preferred size, so the
            // width follows the text "Inicial" rather than a hard-coded value.
            label1.setBounds(new Rectangle(new Point(7, 21), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 46), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            // The sunken label at x 143 shows the name matching the code typed in the field to its
            // left; the controller fills it through the ab83nome binding below.
            lblAb83nomeIni.setBounds(143, 15, 269, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(143, 40, 269, 20);
            panel2.add(btlAb83);
            // The list button spans y 28 to 61, covering both the initial row (15–35) and the
            // final row (40–60), since one button serves both ends of the range.
            btlAb83.setBounds(418, 28, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // Only this checkbox of the four gets setSelectDefault(true); the other three are
            // configured without it.
            chkTrabTrabalhador.setSelectDefault(true);
            // All four checkboxes route to the same handler, so changing any worker type re-runs
            // inicialFinal on the worker controllers, whose lookup filter reads the current
            // checkbox state.
            chkTrabTrabalhador.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(7, 61), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Aut\u00f4nomo");
            chkTrabAutonomo.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(124, 61), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pr\u00f3-labore");
            chkTrabLabore.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(233, 61), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(349, 61), chkTrabTerceiros.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the farthest right edge and bottom edge over all children; only the right
                // and bottom insets are added because child coordinates already start inside the
                // left and top border area. For panel2 the right edge is btlAb83 at 418 + 40 =
                // 458, beating lblAb83nomeFim at 143 + 269 = 412.
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred sizes are set to the same value so the panel never reports
                // less space than its children occupy.
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        getContentPane().add(panel2);
        // The explicit bounds (468 × 85) decide the panel's real size in the null-layout content
        // pane; the preferred size computed above only feeds the content pane's own calculation
        // and pack().
        panel2.setBounds(1, 0, 468, 85);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder("Centro de Custo"));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // Unlike the worker fields fixed at 100 pixels, the cost-center fields take their
            // preferred width, which can depend on the max length of 7.
            nvgAb20ccIni.setBounds(41, 23, nvgAb20ccIni.getPreferredSize().width, 20);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(41, 48, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 29), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 54), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            // The cost-center name labels start at x 123 and are 289 wide, so they end at 412, the
            // same right edge as the worker and equipment name labels.
            lblAb20nomeIni.setBounds(123, 23, 289, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(123, 48, 289, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(418, 29, 40, 33);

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
        getContentPane().add(panel3);
        // Panels stack vertically in the content pane: workers y 0–85, cost center 85–163,
        // equipment 163–241, expiry dates 241–319.
        panel3.setBounds(1, 85, 468, 78);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Vencimento"));
            panel1.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel1.add(label7);
            // Labels in this panel use explicit sizes instead of preferred sizes, unlike the other
            // three panels.
            label7.setBounds(7, 29, 27, 14);

            //---- label8 ----
            label8.setText("Final");
            panel1.add(label8);
            label8.setBounds(7, 54, 22, 14);

            //---- txtDataVencInicial ----
            txtDataVencInicial.setText("01/01/1900");
            panel1.add(txtDataVencInicial);
            txtDataVencInicial.setBounds(41, 23, 100, 20);

            //---- txtDataVencFinal ----
            txtDataVencFinal.setText("31/12/2099");
            panel1.add(txtDataVencFinal);
            txtDataVencFinal.setBounds(41, 48, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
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
        getContentPane().add(panel1);
        // The date panel is only 150 wide, unlike the 468-wide panels above it, since it holds
        // just two date fields and their labels.
        panel1.setBounds(1, 241, 150, 78);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder("Equipamentos de prote\u00e7\u00e3o"));
            panel4.setLayout(null);

            //---- nvgFa20EPIni ----
            nvgFa20EPIni.setMaxLength(10);
            panel4.add(nvgFa20EPIni);
            // Equipment code fields accept up to 10 characters, the same limit as the worker code
            // fields.
            nvgFa20EPIni.setBounds(41, 23, 100, 20);

            //---- nvgFa20EPFim ----
            nvgFa20EPFim.setMaxLength(10);
            panel4.add(nvgFa20EPFim);
            nvgFa20EPFim.setBounds(41, 48, 100, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 29), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 54), label6.getPreferredSize()));

            //---- lblFa20EPIni ----
            lblFa20EPIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblFa20EPIni);
            lblFa20EPIni.setBounds(143, 23, 269, 20);

            //---- lblFa20EPFim ----
            lblFa20EPFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblFa20EPFim);
            lblFa20EPFim.setBounds(143, 48, 269, 20);
            panel4.add(btlFa20);
            btlFa20.setBounds(418, 29, 40, 33);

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
        getContentPane().add(panel4);
        panel4.setBounds(1, 163, 468, 78);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge rule over the four panels: width 1 + 468 = 469, height 241 + 78 = 319,
            // plus the content pane's right and bottom insets. pack() then sizes the dialog to fit
            // this.
            for(int i = 0; i < getContentPane().getComponentCount(); i++) {
                Rectangle bounds = getContentPane().getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = getContentPane().getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            getContentPane().setMinimumSize(preferredSize);
            getContentPane().setPreferredSize(preferredSize);
        }
        // pack() must come after the content pane's preferred size is set, otherwise the dialog
        // would be sized from a size that does not cover the panels.
        pack();
        setLocationRelativeTo(getOwner());

//======== controleAb83TrabIni ========
        controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer acesso) {
                // The type set is rebuilt on every call, so the filter always reflects the
                // checkboxes at lookup time rather than at construction.
                Set<Integer> tipo = obterTipoTrabalhador();
                return ParametrosWhere.createWhere(
                    "ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer())
                    , "tipo", tipo);
            }
        };

        // Binds the code field to column ab83codigo and the name label to ab83nome, so selecting a
        // record fills both.
        controleAb83TrabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83TrabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
//======== controleAb83TrabFim ========
        controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer acesso) {
                Set<Integer> tipo = obterTipoTrabalhador();
                return ParametrosWhere.createWhere(
                    "ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer())
                    , "tipo", tipo);
            }
        };

        controleAb83TrabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83TrabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

        // Column specs use the form "column;header"; the ButtonList receives both controllers so
        // one dialog can set either end of the range, and it later produces the where clause read
        // in executaImprimir.
        btlAb83.configurarButtonList(this, "Trabalhadores"
                                     , new String[]{"ab83codigo;Código", "ab83nome;Nome"}
                                     , controleAb83TrabIni, controleAb83TrabFim);

//======== controleAb20CCIni ========
        controleAb20CCIni = new ControleDeNavegacao(Ab20.class);

        controleAb20CCIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20CCIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
//======== controleAb20CCFim ========
        controleAb20CCFim = new ControleDeNavegacao(Ab20.class);

        controleAb20CCFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20CCFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

        btlAb20.configurarButtonList(this, "Centro de Custo"
                                     , new String[]{"ab20codigo;Código", "ab20nome;Nome"}
                                     , controleAb20CCIni, controleAb20CCFim);

//======== controleFa20EPIni ========
        controleFa20EPIni = new ControleDeNavegacao(Fa20.class);

        // Equipment controllers bind fa20codigo to the code field and fa20descr, a description
        // rather than a name, to the label.
        controleFa20EPIni.adicionaComponente(nvgFa20EPIni, "fa20codigo");
        controleFa20EPIni.adicionaComponente(lblFa20EPIni, "fa20descr");
//======== controleFa20EPFim ========
        controleFa20EPFim = new ControleDeNavegacao(Fa20.class);

        controleFa20EPFim.adicionaComponente(nvgFa20EPFim, "fa20codigo");
        controleFa20EPFim.adicionaComponente(lblFa20EPFim, "fa20descr");

        // Same two-controller wiring as the other lists, with a "Descrição" column in place of
        // "Nome".
        btlFa20.configurarButtonList(this, "Equipamentos de proteção"
                                     , new String[]{"fa20codigo;Código", "fa20descr;Descrição"}
                                     , controleFa20EPIni, controleFa20EPFim);

        // Both date fields get setExibeDefault(true), applied after their default texts were
        // assigned above.
        txtDataVencInicial.setExibeDefault(true);
        txtDataVencFinal.setExibeDefault(true);
        // The report name is written into the inherited field and read back in executaImprimir as
        // TITULO_RELATORIO, so whatever the user leaves there becomes the title.
        super.getTxtNomeRelatorio().setText("EPs Vencidos");
        super.setComponenteFocoInicial(nvgAb83trabIni);
        // Tab order follows the panels top to bottom: worker range, worker types, cost center
        // range, equipment range, then the two dates.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo,
                            chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim,
                            nvgFa20EPIni, nvgFa20EPFim, txtDataVencInicial, txtDataVencFinal);
    }

    @Override
    protected void windowLoad() {
        try {
            //********************************
            // Inicialização de componentes *
            //********************************
            ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
            ControleDeNavegacao.inicialFinal(controleAb20CCIni, controleAb20CCFim);
            ControleDeNavegacao.inicialFinal(controleFa20EPIni, controleFa20EPFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * The event's details are ignored: checking and unchecking both trigger the same refresh of
     * the worker pair. Errors are reported but, unlike windowLoad, the screen stays open.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    @Override
    protected void executaImprimir() throws Exception, ThreadCanceladaException {
        //adiciona parametros
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        //thread
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object comes from the process factory and receives this thread's
                // control object before the query runs.
                SRH2050BO bo = ProcessoMultitec.factory.getSRH2050BO();
                bo.setControleThread(this.getControleThread());

                // Each ButtonList turns its initial/final pair into a where clause, and the dates
                // come from the text fields as Date values. The worker type set is passed again so
                // the report matches the filter used for worker lookups. The result is assigned
                // through SRH2050.this because the code runs inside an anonymous thread class.
                SRH2050.this.print = bo.getDadosRelatorioEPsVencidos(btlAb83.getWhereInicialFinal(),
                                                        btlAb20.getWhereInicialFinal(),
                                                        btlFa20.getWhereInicialFinal(),                                                         
                                                        txtDataVencInicial.getValorDate(), 
                                                        txtDataVencFinal.getValorDate(),
                                                        obterTipoTrabalhador(), getParametros());
                // Returning true is the only outcome here; failures leave execucao as exceptions.
                return true;
            }

        }.iniciaExecucao();
    }

    /**
     * Maps each checked box to a fixed code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
     * With Trabalhador and Terceiros checked the result is {0, 3}; a new HashSet is built on every
     * call.
     */
    private Set<Integer> obterTipoTrabalhador() {
        Set<Integer> tipo = new HashSet<Integer>();
        if(chkTrabTrabalhador.isSelected()) {
            tipo.add(0);
        }

        if(chkTrabAutonomo.isSelected()) {
            tipo.add(1);
        }

        if(chkTrabLabore.isSelected()) {
            tipo.add(2);
        }

        if(chkTrabTerceiros.isSelected()) {
            tipo.add(3);
        }

        // No box checked is treated the same as all four, so the set is never empty and the IN
        // (:tipo) clause always has values: none checked gives {0, 1, 2, 3}.
        if(tipo.size() == 0) {//Se nada foi adicionado está marcado todos
            tipo.add(0);
            tipo.add(1);
            tipo.add(2);
            tipo.add(3);
        }

        return tipo;
    }

    /** 
     * Returns an instance of the Panel that wraps the trabalhador fields
     * */
    public Panel getPanel2() {
        return panel2;
    }

    /** 
     * Returns an instance of the TextFieldNavegacao that is used for trab ini.  
     * */
    public TextFieldNavegacao getNvgAb83trabIni() {
        return nvgAb83trabIni;
    }

    /** 
     * Returns an instance of the TextFieldNavegacao that is used for trab fim.  
     * */
    public TextFieldNavegacao getNvgAb83trabFim() {
        return nvgAb83trabFim;
    }

    /** 
     * Returns an instance of the Label that contains the value Inicial
     * */
    public Label getLabel1() {
        return label1;
    }

    /** 
     * Returns an instance of the Label that contains the value Final
     * */
    public Label getLabel2() {
        return label2;
    }

    /** 
     * Returns an instance of the Label that contains the nome inicial.
     * */
    public Label getLblAb83nomeIni() {
        return lblAb83nomeIni;
    }

    /** 
     * Returns an instance of the Label that contains the nome final.
     * */
    public Label getLblAb83nomeFim() {
        return lblAb83nomeFim;
    }

    /** 
     * Returns an instance of the ButtonList that represents the modal
     * dialog where you choose trabalhador.
     * */
    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    /**
     * The checkbox getters return the live components; their selection at the moment of a lookup
     * or print is what obterTipoTrabalhador reads.
     */
    public CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
    }

    /** 
     * Returns an instance of the Panel that wraps the centro custo fields
     * */
    public Panel getPanel3() {
        return panel3;
    }

    /** 
     * Returns an instance of the TextFieldNavegacao that is used for centro custo ini.  
     * */
    public TextFieldNavegacao getNvgAb20ccIni() {
        return nvgAb20ccIni;
    }

    /** 
     * Returns an instance of the TextFieldNavegacao that is used for centro custo fim.  
     * */
    public TextFieldNavegacao getNvgAb20ccFim() {
        return nvgAb20ccFim;
    }

    /** 
     * Returns an instance of the Label that contains the value Inicial
     * */
    public Label getLabel3() {
        return label3;
    }

    /** 
     * Returns an instance of the Label that contains the value Final
     * */
    public Label getLabel4() {
        return label4;
    }

    /** 
     * Returns an instance of the Label that contains the nome inicial.
     * */
    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    /** 
     * Returns an instance of the Label that contains the nome final.
     * */
    public Label getLblAb20nomeFim() {
        return lblAb20nomeFim;
    }

    /** 
     * Returns an instance of the ButtonList that represents the modal
     * dialog where you choose centro custo.
     * */
    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    /** 
     * Returns an instance of the Panel that wraps the vencimento fields
     * */
    public Panel getPanel1() {
        return panel1;
    }

    /** 
     * Returns an instance of the Label that contains the value Inicial
     * */
    public Label getLabel7() {
        return label7;
    }

    /** 
     * Returns an instance of the Label that contains the value Final
     * */
    public Label getLabel8() {
        return label8;
    }

    /** 
     * Returns an instance of the TextFieldData that is used for data
     * vencimento Inicial.  
     * */
    public TextFieldData getTxtDataVencInicial() {
        return txtDataVencInicial;
    }

    /** 
     * Returns an instance of the TextFieldData that is used for data
     * vencimento Final.  
     * */
    public TextFieldData getTxtDataVencFinal() {
        return txtDataVencFinal;
    }

    /** 
     * Returns an instance of the Panel that wraps the equipamento fields
     * */
    public Panel getPanel4() {
        return panel4;
    }

    /** 
     * Returns an instance of the TextFieldNavegacao that is used for epi ini.  
     * */
    public TextFieldNavegacao getNvgFa20EPIni() {
        return nvgFa20EPIni;
    }

    /** 
     * Returns an instance of the TextFieldNavegacao that is used for epi fim.  
     * */
    public TextFieldNavegacao getNvgFa20EPFim() {
        return nvgFa20EPFim;
    }

    /** 
     * Returns an instance of the Label that contains the value Inicial
     * */
    public Label getLabel5() {
        return label5;
    }

    /** 
     * Returns an instance of the Label that contains the value Final
     * */
    public Label getLabel6() {
        return label6;
    }

    /** 
     * Returns an instance of the Label that contains the descrição inicial.
     * */
    public Label getLblFa20EPIni() {
        return lblFa20EPIni;
    }

    /** 
     * Returns an instance of the Label that contains the descrição final.
     * */
    public Label getLblFa20EPFim() {
        return lblFa20EPFim;
    }

    /** 
     * Returns an instance of the ButtonList that represents the modal
     * dialog where you choose epi.
     * */
    public ButtonList getBtlFa20() {
        return btlFa20;
    }

    // JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
    private Panel panel2;
    /**
     * The initial/final code fields are bound to the Ab83 controllers, which fill the matching
     * name labels.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Its getWhereInicialFinal supplies the worker range clause in executaImprimir.
     */
    private ButtonList btlAb83;
    /**
     * The four type checkboxes are read only through obterTipoTrabalhador and trigger the shared
     * refresh handler.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    /**
     * Supplies the cost-center range clause to the report query.
     */
    private ButtonList btlAb20;
    private Panel panel1;
    private Label label7;
    private Label label8;
    /**
     * Initial and final expiry dates are passed to the query through getValorDate.
     */
    private TextFieldData txtDataVencInicial;
    private TextFieldData txtDataVencFinal;
    private Panel panel4;
    private TextFieldNavegacao nvgFa20EPIni;
    private TextFieldNavegacao nvgFa20EPFim;
    private Label label5;
    private Label label6;
    private Label lblFa20EPIni;
    private Label lblFa20EPFim;
    /**
     * Supplies the equipment range clause to the report query.
     */
    private ButtonList btlFa20;
    /**
     * The six controllers are created at the end of initComponents and used by windowLoad, the
     * checkbox handler and, through the ButtonLists, the report query.
     */
    private ControleDeNavegacao controleAb83TrabIni;
    private ControleDeNavegacao controleAb83TrabFim;
    private ControleDeNavegacao controleAb20CCIni;
    private ControleDeNavegacao controleAb20CCFim;
    private ControleDeNavegacao controleFa20EPIni;
    private ControleDeNavegacao controleFa20EPFim;
    // JFormDesigner - End of variables declaration  //GEN-END:variables

}
