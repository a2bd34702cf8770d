/*
 * Builds and runs a report screen for service-attendance statistics, grouped by item, by
 * complaint, or by both. The constructor lays out a period range, a three-way grouping choice, an
 * item code range and a complaint code range in absolute pixel positions, then binds each code
 * field to a navigation control that fills the matching description label. windowLoad refreshes
 * the title and primes the navigation controls and the material, product and service boxes.
 * executaImprimir adds the report parameters and then, on a MultitecSwingThread, asks SAC1021BO
 * for the data, passing the dates, a 0/1/2 grouping code and the range restrictions built by the
 * two button lists. Each radio-button change rewrites the report name, and the same precedence
 * drives the grouping code.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SAC1021BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.sac.Ca01;

/**
 * Estatística de atendimentos
 * 
 * @category Relatório
 */
public class SAC1021 extends TelaRelatorio {
    
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    private TextFieldData txtPeriodoIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtPeriodoFin;
    private Panel pnlDatas2;
    private RadioButton chkItem;
    private RadioButton chkReclamacao;
    private RadioButton chkItemEReclam;
    private Panel panel3;
    private Label label8;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private PanelCheckMPS pnlChkMps;
    private Panel pnlControleCa01;
    private Label label2;
    private TextFieldNavegacao nvgCa01codigoIniRec;
    private Label lblCa01descrIniRec;
    private Label label1;
    private TextFieldNavegacao nvgCa01codigoFinRec;
    private Label lblCa01descrFinRec;
    private ButtonList btlCa01Rec;
    
    /**
     * Created at the end of initComponents. Each control ties a code field to a description label.
     * The Ab50 pair and the Ca01 pair are each given to a ButtonList as its start and end
     * controls, and that list later builds the range restriction.
     */
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;
    private ControleDeNavegacao controleCa01IniRec;
    private ControleDeNavegacao controleCa01FinRec;
    
    /**
     * initComponents must run before the report name is set, because it builds every field used
     * below. The name set here is replaced once windowLoad calls configurarTitulo.
     */
    public SAC1021(Frame parent) {
        super(parent);
        setTitle("SAC1021 - Estatística de Atendimentos");
        initComponents();
        super.getTxtNomeRelatorio().setText("Estatística de Atendimentos");
    }

    /**
     * Builds four titled panels with null layouts and places every child by literal setBounds
     * coordinates. Moving a component means editing its numbers, and any neighbour it might
     * overlap. After layout and pack it groups the radio buttons, creates the four navigation
     * controls and sets focus.
     */
    @SuppressWarnings("unchecked")
    protected void initComponents() {
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtPeriodoIni = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtPeriodoFin = new TextFieldData();
        pnlDatas2 = new Panel();
        chkItem = new RadioButton();
        chkReclamacao = new RadioButton();
        chkItemEReclam = new RadioButton();
        panel3 = new Panel();
        label8 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label9 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        pnlControleCa01 = new Panel();
        label2 = new Label();
        nvgCa01codigoIniRec = new TextFieldNavegacao();
        lblCa01descrIniRec = new Label();
        label1 = new Label();
        nvgCa01codigoFinRec = new TextFieldNavegacao();
        lblCa01descrFinRec = new Label();
        btlCa01Rec = new ButtonList();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout nothing resizes or repositions children. Sizes come only from the
        // setBounds calls and the preferred-size blocks that follow each panel.
        contentPane.setLayout(null);

        //======== pnlDatas ========
        {
            pnlDatas.setBorder(new TitledBorder(null, "Período", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni ----
            lblDa02DtVctoIni.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni);
            lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 21), lblDa02DtVctoIni.getPreferredSize()));

            //---- txtPeriodoIni ----
            txtPeriodoIni.setText("01/01/1900");
            pnlDatas.add(txtPeriodoIni);
            txtPeriodoIni.setBounds(41, 15, 100, txtPeriodoIni.getPreferredSize().height);

            //---- lblDa02DtVctoFim ----
            lblDa02DtVctoFim.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim);
            lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim.getPreferredSize()));

            //---- txtPeriodoFin ----
            txtPeriodoFin.setText("31/12/2099");
            pnlDatas.add(txtPeriodoFin);
            txtPeriodoFin.setBounds(41, 39, 100, txtPeriodoFin.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the farthest right and bottom edge among the children, then adds only the
                // right and bottom insets. The left and top insets are already inside each child's
                // x and y. For example, txtPeriodoFin at x 41 with width 100 gives 141, plus
                // insets.right.
                for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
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
        contentPane.add(pnlDatas);
        // In a null-layout parent these bounds, not the preferred size just computed, decide where
        // and how large the panel appears.
        pnlDatas.setBounds(2, 0, 148, 69);

        //======== pnlDatas2 ========
        {
            pnlDatas2.setBorder(new TitledBorder(null, "Listar por:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas2.setLayout(null);

            //---- chkItem ----
            chkItem.setText("Item");
            // Item starts selected, so the grouping code sent on print is 0 unless the user picks
            // another option.
            chkItem.setSelectDefault(true);
            chkItem.setSelected(true);
            // Switching options inside the ButtonGroup fires an ItemEvent for the button losing
            // selection and another for the one gaining it. configurarTitulo therefore runs twice.
            // It reads the current selection each time, so the text ends up the same.
            chkItem.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkItemItemStateChanged(e);
                }
            });
            pnlDatas2.add(chkItem);
            chkItem.setBounds(8, 15, chkItem.getPreferredSize().width, 15);

            //---- chkReclamacao ----
            chkReclamacao.setText("Reclama\u00e7\u00e3o");
            chkReclamacao.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkReclamacaoItemStateChanged(e);
                }
            });
            pnlDatas2.add(chkReclamacao);
            chkReclamacao.setBounds(8, 32, chkReclamacao.getPreferredSize().width, 15);

            //---- chkItemEReclam ----
            chkItemEReclam.setText("Item e reclama\u00e7\u00e3o");
            chkItemEReclam.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkItemEReclamItemStateChanged(e);
                }
            });
            pnlDatas2.add(chkItemEReclam);
            chkItemEReclam.setBounds(8, 49, chkItemEReclam.getPreferredSize().width, 15);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(150, 0, 126, 69);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Itens", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            panel3.add(label8);
            label8.setBounds(7, 42, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel3.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(37, 36, 136, 20);

            //---- label9 ----
            label9.setText("Final");
            panel3.add(label9);
            label9.setBounds(7, 65, 22, 14);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel3.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(37, 59, 136, 20);

            //---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(176, 59, 328, 20);

            //---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(176, 36, 328, 20);
            // The list button sits to the right of the description labels. The
            // material/product/service check panel sits above the code fields at y 11.
            panel3.add(btlAb50);
            btlAb50.setBounds(507, 40, 36, 31);
            panel3.add(pnlChkMps);
            pnlChkMps.setBounds(32, 11, pnlChkMps.getPreferredSize().width, 23);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The farthest edge is the list button at 507+36=543 or a description label at
                // 176+328=504, plus the right inset. The panel itself is then fixed at 550 wide.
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
        panel3.setBounds(0, 68, 550, 87);

        //======== pnlControleCa01 ========
        {
            pnlControleCa01.setBorder(new TitledBorder(null, "Reclama\u00e7\u00f5es", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleCa01.setLayout(null);

            //---- label2 ----
            label2.setText("Inicial");
            pnlControleCa01.add(label2);
            label2.setBounds(new Rectangle(new Point(9, 22), label2.getPreferredSize()));

            //---- nvgCa01codigoIniRec ----
            nvgCa01codigoIniRec.setMaxLength(11);
            pnlControleCa01.add(nvgCa01codigoIniRec);
            nvgCa01codigoIniRec.setBounds(40, 16, 67, nvgCa01codigoIniRec.getPreferredSize().height);

            //---- lblCa01descrIniRec ----
            lblCa01descrIniRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleCa01.add(lblCa01descrIniRec);
            lblCa01descrIniRec.setBounds(110, 16, 394, 20);

            //---- label1 ----
            label1.setText("Final");
            pnlControleCa01.add(label1);
            label1.setBounds(new Rectangle(new Point(9, 45), label1.getPreferredSize()));

            //---- nvgCa01codigoFinRec ----
            nvgCa01codigoFinRec.setMaxLength(11);
            pnlControleCa01.add(nvgCa01codigoFinRec);
            nvgCa01codigoFinRec.setBounds(40, 39, 67, nvgCa01codigoFinRec.getPreferredSize().height);

            //---- lblCa01descrFinRec ----
            lblCa01descrFinRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleCa01.add(lblCa01descrFinRec);
            lblCa01descrFinRec.setBounds(110, 39, 394, 20);
            pnlControleCa01.add(btlCa01Rec);
            btlCa01Rec.setBounds(507, 21, 36, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same edge rule as the other panels. Here the widest child is btlCa01Rec at
                // 507+36=543.
                for(int i = 0; i < pnlControleCa01.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleCa01.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleCa01.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleCa01.setMinimumSize(preferredSize);
                pnlControleCa01.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleCa01);
        pnlControleCa01.setBounds(0, 157, 550, 67);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Over the four panels the largest right edge is 550 and the largest bottom edge is
            // pnlControleCa01 at 157+67=224. The content pane therefore prefers 550 by 224 plus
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
        // pack has no layout manager to ask, so it relies on the preferred size set just above.
        // setLocationRelativeTo comes after pack so it positions the window using its final size.
        pack();
        setLocationRelativeTo(getOwner());
        
        // The group makes the three radio buttons mutually exclusive. Without it, several could be
        // selected at once, and the nested ternaries below would silently favour Item, then
        // Reclamação.
        ButtonGroup bg = new ButtonGroup();
        bg.add(chkItem);
        bg.add(chkReclamacao);
        bg.add(chkItemEReclam);
        
        // The join to Aa50 makes the aa50na column available for the description label.
        // getWhereEmpresa appends the company restriction with an AND connector. The end control
        // gets its own identical query string.
        controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id"+RootDAO.getWhereEmpresa("AND", Ab50.class,getIdClientServer()));
        // Both Ab50 controls receive the controllers taken from pnlChkMps, so the start and end
        // fields are set up alike.
        controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        // Column names map query results onto components: ab50codigo fills the code field and
        // aa50na fills the description label.
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
        controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id"+RootDAO.getWhereEmpresa("AND", Ab50.class,getIdClientServer()));
        controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
        // Each column spec is "field;heading". getWhereInicialFinal on this list supplies the item
        // range restriction in executaImprimir.
        btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;Descrição"}, controleAb50Ini, controleAb50Fin);
        // Acting on any of the three boxes reruns inicialFinal on the item pair. The doClick calls
        // in windowLoad also reach these listeners.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        
        // The override narrows complaint lookups to ca01tipo = 0 plus the default restriction from
        // getWherePadrao. The value 0 is bound by name to :tipo rather than concatenated. modoTela
        // is ignored, and the end control repeats the same filter, so changes must be made in
        // both.
        controleCa01IniRec = new ControleDeNavegacao(Ca01.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modoTela) {
                return ParametrosWhere.createWhere("ca01tipo = :tipo " + RootDAO.getWherePadrao("AND", Ca01.class,SAC1021.this.getIdClientServer()), "tipo", 0);
            }
        };
        controleCa01IniRec.adicionaComponente(nvgCa01codigoIniRec, "ca01codigo");
        controleCa01IniRec.adicionaComponente(lblCa01descrIniRec, "ca01descr");
        controleCa01FinRec = new ControleDeNavegacao(Ca01.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modoTela) {
                return ParametrosWhere.createWhere("ca01tipo = :tipo " + RootDAO.getWherePadrao("AND", Ca01.class,SAC1021.this.getIdClientServer()), "tipo", 0);
            }
        };
        controleCa01FinRec.adicionaComponente(nvgCa01codigoFinRec, "ca01codigo");
        controleCa01FinRec.adicionaComponente(lblCa01descrFinRec, "ca01descr");        
        // As with the item list, getWhereInicialFinal on this list feeds the complaint range into
        // executaImprimir.
        btlCa01Rec.configurarButtonList(this, "Reclamações", new String[] {"ca01codigo;Código", "ca01descr;Descrição"}, controleCa01IniRec, controleCa01FinRec);
        
        super.setComponenteFocoInicial(txtPeriodoIni);
        // The focus order covers only the period fields and the radio buttons. The item and
        // complaint code fields are not listed.
        super.setFocusOrder(txtPeriodoIni, txtPeriodoFin, chkItem, chkReclamacao, chkItemEReclam);
    }

    /**
     * Calls configurarTitulo first, so the constructor's plain name becomes "Estatística de
     * Atendimentos por Item" for the default selection.
     */
    @Override
    protected void windowLoad() {
        configurarTitulo();
        
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
        ControleDeNavegacao.inicialFinal(controleCa01IniRec, controleCa01FinRec);
        
        // The null is applied only to the start complaint control. The end control is not touched
        // here.
        controleCa01IniRec.setObjetoIdTextFieldNavegacao(null);
        // Each enabled box is clicked through doClick, which toggles it and fires the
        // ActionListener registered in initComponents. Every click therefore reruns inicialFinal
        // on the item pair, and disabled boxes are skipped.
        if (pnlChkMps.getChkMaterial().isEnabled()) {
            pnlChkMps.getChkMaterial().doClick();
        }
        if (pnlChkMps.getChkProduto().isEnabled()) {
            pnlChkMps.getChkProduto().doClick();
        }
        if (pnlChkMps.getChkServico().isEnabled()) {
            pnlChkMps.getChkServico().doClick();
        }
    }

    /**
     * Parameters are added on the calling thread before the background thread starts. The thread
     * then hands them on through getParametros.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        // Uses the raw field text, so the default header reads "Período: 01/01/1900 a 31/12/2099"
        // exactly as typed.
        super.addParametro("PERIODO", "Período: "+txtPeriodoIni.getText()+" a "+txtPeriodoFin.getText());
        // The subreport path is added only in combined mode. The Item and Reclamação modes send no
        // sac1021r3s1Path parameter.
        if (chkItemEReclam.isSelected()) {
            super.addParametro("sac1021r3s1Path",super.getCaminhoRelatorio("SAC1021R3S1.jasper"));
        }
        
        new MultitecSwingThread("Aguarde... ", false) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object comes from the ProcessoMultitec factory and receives this
                // thread's control object before the query runs.
                SAC1021BO bo = ProcessoMultitec.factory.getSAC1021BO();
                bo.setControleThread(getControleThread());
                // The grouping code follows the same precedence as configurarTitulo. For example,
                // with Reclamação selected, chkItem is false and chkReclamacao is true, giving 1.
                // The result is stored in the inherited print field, and returning true ends
                // execucao.
                SAC1021.this.print = bo.getDadosRelatorio(txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(),
                        chkItem.isSelected() ? 0 : (chkReclamacao.isSelected() ? 1 : 2),
                                btlAb50.getWhereInicialFinal(), btlCa01Rec.getWhereInicialFinal(),SAC1021.this.getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * All three handlers ignore the event and only refresh the report name.
     */
    private void chkItemItemStateChanged(ItemEvent e) {
        configurarTitulo();
    }

    private void chkReclamacaoItemStateChanged(ItemEvent e) {
        configurarTitulo();
    }

    private void chkItemEReclamItemStateChanged(ItemEvent e) {
        configurarTitulo();
    }
    
    /**
     * For example, with the combined option selected both tests fail and the name becomes
     * "Estatística de Atendimentos por Item e Reclamação". Keep this precedence in step with the
     * grouping code in executaImprimir.
     */
    private void configurarTitulo() {
        String listaPor = chkItem.isSelected() ? "Item": (chkReclamacao.isSelected() ? "Reclamação" : "Item e Reclamação");
        super.getTxtNomeRelatorio().setText("Estatística de Atendimentos por "+listaPor);
    }

    /**
     * The getters return the live component references, so callers can read or change the screen's
     * state directly.
     */
    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public TextFieldData getTxtPeriodoIni() {
        return txtPeriodoIni;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public TextFieldData getTxtPeriodoFin() {
        return txtPeriodoFin;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public RadioButton getChkItem() {
        return chkItem;
    }

    public RadioButton getChkReclamacao() {
        return chkReclamacao;
    }

    public RadioButton getChkItemEReclam() {
        return chkItemEReclam;
    }

}
