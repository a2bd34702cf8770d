/*
 * Builds a report screen that collects filters, checks that the active company may run it, and
 * prints a DARF report through a business object. initComponents lays out a form with absolute
 * positions and connects two navigation controls, for start and end codes of Ab19 rows in group
 * 24, to a shared button list. It also sets up a read-only grid of companies. windowLoad closes
 * the window unless the active company has no parent Aa65 or is its own parent; otherwise it fills
 * the grid with that company and the ones findEmpresasDaMatriz returns for it. executaImprimir
 * adds header parameters, then runs the query on a MultitecSwingThread and stores the result in
 * the inherited print field.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa65DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;

/**
 * Every component field is created in initComponents, which the constructor calls, so none of them
 * is null once construction finishes.
 */
public class SGT6010 extends TelaRelatorio {

    /**
     * Panel titled "Retenção" that holds the start and end code fields, their description labels
     * and btlAb19.
     */
    private Panel pnlControleDa02port3;
    private Label labelDa02oper3;
    private TextFieldNavegacao nvgAb19F;
    private Label lblAb19descrF;
    private Label labelDa02oper2;
    private TextFieldNavegacao nvgAb19I;
    private Label lblAb19descrI;
    private ButtonList btlAb19;
    private Panel pnlPeriodo;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Label label7;
    private Label label6;
    private Panel panel1;
    private RadioButton rdoDocumento;
    private RadioButton rdoNome;
    private RadioButton rdoRetencao;
    private Label label1;
    private TextFieldData txtDtVcto;
    private Panel panel4;
    private ScrollPane scrollPane2;
    private Spread sprEmpresas;
    private Label label2;
    private TextFieldString txtNI;

    /**
     * Navigation controls that tie nvgAb19I and nvgAb19F to the ab19codigo column and their labels
     * to ab19descr; btlAb19 reads both to build the code range filter.
     */
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;

    /**
     * Obtained from RootDAO.factory in initComponents and used only in windowLoad to list the
     * companies linked to the active one.
     */
    private Aa65DAO aa65Dao;

    /**
     * The report name is set to "DARF" after the form is built; executaImprimir later reads it
     * back as the TITULO_RELATORIO parameter.
     */
    public SGT6010(Frame owner) {
        super(owner);
        setTitle("SGT6010 - Emitir DARF");
        initComponents();
        super.getTxtNomeRelatorio().setText("DARF");
    }

    /**
     * Every panel here, the content pane included, uses a null layout, so each child's setBounds
     * call right after add alone decides where it appears.
     */
    protected void initComponents() {

        pnlControleDa02port3 = new Panel();
        labelDa02oper3 = new Label();
        nvgAb19F = new TextFieldNavegacao();
        lblAb19descrF = new Label();
        labelDa02oper2 = new Label();
        nvgAb19I = new TextFieldNavegacao();
        lblAb19descrI = new Label();
        btlAb19 = new ButtonList();
        pnlPeriodo = new Panel();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        label7 = new Label();
        label6 = new Label();
        panel1 = new Panel();
        rdoDocumento = new RadioButton();
        rdoNome = new RadioButton();
        rdoRetencao = new RadioButton();
        label1 = new Label();
        txtDtVcto = new TextFieldData();
        panel4 = new Panel();
        scrollPane2 = new ScrollPane();
        sprEmpresas = new Spread();
        label2 = new Label();
        txtNI = new TextFieldString();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== pnlControleDa02port3 ========
        {
            pnlControleDa02port3.setBorder(new TitledBorder(null, "Retenção", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleDa02port3.setLayout(null);

            //---- labelDa02oper3 ----
            labelDa02oper3.setText("Final");
            pnlControleDa02port3.add(labelDa02oper3);
            labelDa02oper3.setBounds(new Rectangle(new Point(6, 48), labelDa02oper3.getPreferredSize()));

            //---- nvgAb19F ----
            nvgAb19F.setMaxLength(4);
            pnlControleDa02port3.add(nvgAb19F);
            nvgAb19F.setBounds(35, 42, 58, 20);

            //---- lblAb19descrF ----
            lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrF);
            lblAb19descrF.setBounds(96, 42, 260, 20);

            //---- labelDa02oper2 ----
            labelDa02oper2.setText("Inicial");
            pnlControleDa02port3.add(labelDa02oper2);
            labelDa02oper2.setBounds(new Rectangle(new Point(6, 24), labelDa02oper2.getPreferredSize()));

            //---- nvgAb19I ----
            nvgAb19I.setMaxLength(4);
            pnlControleDa02port3.add(nvgAb19I);
            nvgAb19I.setBounds(35, 18, 58, 20);

            //---- lblAb19descrI ----
            lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrI);
            lblAb19descrI.setBounds(96, 18, 260, 20);
            pnlControleDa02port3.add(btlAb19);
            btlAb19.setBounds(360, 25, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa02port3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa02port3.setMinimumSize(preferredSize);
                pnlControleDa02port3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa02port3);
        // The content pane also has a null layout, so these fixed bounds, not the preferred size
        // computed above, decide where the panel sits and how big it is.
        pnlControleDa02port3.setBounds(3, 3, 407, 70);

        //======== pnlPeriodo ========
        {
            pnlPeriodo.setBorder(new TitledBorder(null, "Data dos Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
            pnlPeriodo.setLayout(null);

            //---- txtDataIni ----
            txtDataIni.setText("01/01/1900");
            pnlPeriodo.add(txtDataIni);
            txtDataIni.setBounds(38, 17, 100, 20);

            //---- txtDataFin ----
            txtDataFin.setText("31/12/2099");
            pnlPeriodo.add(txtDataFin);
            txtDataFin.setBounds(38, 42, 100, 20);

            //---- label7 ----
            label7.setText("Final");
            pnlPeriodo.add(label7);
            label7.setBounds(8, 48, 22, 14);

            //---- label6 ----
            label6.setText("Inicial");
            pnlPeriodo.add(label6);
            label6.setBounds(8, 23, 27, 14);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
                    Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlPeriodo.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPeriodo.setMinimumSize(preferredSize);
                pnlPeriodo.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPeriodo);
        pnlPeriodo.setBounds(3, 75, 147, 70);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Emissão por", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);

            //---- rdoDocumento ----
            rdoDocumento.setText("Documento");
            panel1.add(rdoDocumento);
            rdoDocumento.setBounds(8, 32, rdoDocumento.getPreferredSize().width, 17);

            //---- rdoNome ----
            rdoNome.setText("Nome");
            rdoNome.setSelectDefault(true);
            // Nome starts selected; the ButtonGroup added at the end of this method keeps only one
            // of the three options on at a time.
            rdoNome.setSelected(true);
            panel1.add(rdoNome);
            rdoNome.setBounds(8, 15, rdoNome.getPreferredSize().width, 17);

            //---- rdoRetencao ----
            rdoRetencao.setText("Retenção");
            panel1.add(rdoRetencao);
            rdoRetencao.setBounds(8, 49, rdoRetencao.getPreferredSize().width, 17);

            { // compute preferred size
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
        contentPane.add(panel1);
        panel1.setBounds(151, 75, 95, 70);

        //---- label1 ----
        label1.setText("Vencimento");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(4, 166), label1.getPreferredSize()));
        // txtDtVcto feeds only the DT_VENCIMENTO report parameter; it is not passed to the data
        // query.
        contentPane.add(txtDtVcto);
        txtDtVcto.setBounds(4, 181, 100, txtDtVcto.getPreferredSize().height);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Empresas", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);

            //======== scrollPane2 ========
            {
                // The company grid sits inside the scroll pane so rows past its 108-pixel height
                // can still be reached.
                scrollPane2.setViewportView(sprEmpresas);
            }
            panel4.add(scrollPane2);
            scrollPane2.setBounds(5, 15, 152, 108);

            { // compute preferred size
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
        panel4.setBounds(247, 75, 163, 129);

        //---- label2 ----
        label2.setText("CNPJ/CPF");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(112, 166), label2.getPreferredSize()));

        //---- txtNI ----
        txtNI.setMaxLength(18);
        contentPane.add(txtNI);
        txtNI.setBounds(112, 181, 133, txtNI.getPreferredSize().height);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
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

        //---- ajustes finais ----

        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes the three options mutually exclusive, which the mode value in
        // executaImprimir relies on.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoDocumento);
        group.add(rdoNome);
        group.add(rdoRetencao);

        aa65Dao = RootDAO.factory.getAa65DAO();

        txtDtVcto.setExibeDefault(true);

        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        // Both controls override the lookup filter to ab19grupo = 24. The trailing space keeps
        // that clause apart from the standard condition RootDAO.getWherePadrao joins with "AND"
        // for this client/server id.
        controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer navegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6010.this.getIdClientServer()));
            }
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

        controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer navegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6010.this.getIdClientServer()));
            }
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
        // The button list receives both controls plus the code and description columns it shows,
        // and later turns the two chosen codes into a range condition in executaImprimir.
        btlAb19.configurarButtonList(this, "Retenção", new String[] {"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19Ini, controleAb19Fin);

        // Column names are the keys windowLoad passes to setValueAt. The Instancia column holds
        // the Aa65 object itself, so each row carries its entity along with its code and name.
        sprEmpresas.adicionaColuna(new ColunaString().setNome("Emp").setEditavel(false).setLarguraTexto(4));
        sprEmpresas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprEmpresas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Inclusion, deletion and editing are all turned off, so the grid only lists the companies
        // loaded in windowLoad.
        sprEmpresas.setPermiteExclusao(false);
        sprEmpresas.setPermiteInclusao(false);
        sprEmpresas.configuraSpread();
        sprEmpresas.setHabilitado(false);

        super.setComponenteFocoInicial(nvgAb19I);
        // Focus moves through the code range, dates, options, due date and document number in that
        // order, starting at the start code.
        super.setFocusOrder(nvgAb19I, nvgAb19F, txtDataIni, txtDataFin, rdoNome, rdoDocumento, rdoRetencao, txtDtVcto, txtNI);
    }

    @Override
    protected void windowLoad() {
        // Example of the check below: active id 5 whose parent id is 1 is rejected. A null parent,
        // or a parent whose id is 5, lets the load go on.
        Aa65 aa65Ativa = getVariaveisDoSistema().getEmpresaAtiva();
        if(aa65Ativa.getAa65() != null && !aa65Ativa.getAa65().getAa65id().equals(aa65Ativa.getAa65id())) {
            Mensagem.exibirMensagem("Este processo só pode ser executada pela empresa matriz.", TipoMensagem.WARNING);
            // dispose followed by return stops the load before any grid rows are added.
            dispose();
            return;
        }
        ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
        // Row 0 always holds the active company itself, so rows for the linked companies start at
        // index 1. If the list is empty, the grid shows only that single row.
        sprEmpresas.addRow();
        sprEmpresas.setValueAt(aa65Ativa.getAa65codigo(), 0, "Emp");
        sprEmpresas.setValueAt(aa65Ativa.getAa65na(), 0, "Nome");
        sprEmpresas.setValueAt(aa65Ativa, 0, "Instancia");
        List<Aa65> rows = aa65Dao.findEmpresasDaMatriz(aa65Ativa.getAa65id());
        int index = 1;
        for(Aa65 aa65 : rows) {
            sprEmpresas.addRow();
            sprEmpresas.setValueAt(aa65.getAa65codigo(), index, "Emp");
            sprEmpresas.setValueAt(aa65.getAa65na(), index, "Nome");
            sprEmpresas.setValueAt(aa65, index, "Instancia");
            index++;
        }
    }

    /**
     * Parameters are added before the thread starts because the business object receives them
     * through getParametros. Company name, document number and phone come from the active company,
     * not from the grid. The phone is joined as area code, " - ", then number.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        Aa65 aa65Ativa = getVariaveisDoSistema().getEmpresaAtiva();
        super.addParametro("AA65RS", aa65Ativa.getAa65rs());
        super.addParametro("AA65NI", aa65Ativa.getAa65ni());
        super.addParametro("AA65FONE", aa65Ativa.getAa65dddfone() + " - " + aa65Ativa.getAa65fone());
        // The end of the posting date range doubles as the assessment date printed on the report.
        super.addParametro("DT_APURACAO",txtDataFin.getValorDate());
        super.addParametro("DT_VENCIMENTO", txtDtVcto.getValorDate());
        // The image path is resolved against the process's working directory; getCanonicalPath can
        // throw IOException, which leaves this method as its declared Exception.
        super.addParametro("IMAGEM", new File("." + File.separator + "etc" + File.separator + "rptComp" + File.separator + "receita.png").getCanonicalPath());

        // The query runs inside execucao, and the business object gets the thread's control so it
        // can check for cancellation while it works.
        MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SGT6010BO bo = ProcessoMultitec.factory.getSGT6010L1BO();

                bo.setControleThread(getControleThread());
                // The mode is 0 for Nome, 1 for Documento and 2 otherwise; since the group keeps
                // one option selected, 2 means Retenção. The code range condition uses the
                // cr.ab19codigo and cr.ab19id column names.
                SGT6010.this.print = bo.getDadosRelatorio(txtNI.getValorString(),btlAb19.getWhereInicialFinal("cr.ab19codigo","cr.ab19id"),
                        txtDataIni.getValorDate(), txtDataFin.getValorDate(), (rdoNome.isSelected() ? 0 : (rdoDocumento.isSelected() ? 1 : 2)),
                        SGT6010.this.getParametros());

                // Returning true ends execucao with the report data already stored in the
                // inherited print field.
                return true;
            }

        };
        // Starts the thread built above; executaImprimir adds nothing after this call.
        thread.iniciaExecucao();
    }

    /**
     * Accessors below return the live components, so a caller that changes them changes what this
     * screen shows and sends to the report.
     */
    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtNI() {
        return txtNI;
    }

    public ControleDeNavegacao getControleAb19Fin() {
        return controleAb19Fin;
    }

    public ControleDeNavegacao getControleAb19Ini() {
        return controleAb19Ini;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabelDa02oper2() {
        return labelDa02oper2;
    }

    public Label getLabelDa02oper3() {
        return labelDa02oper3;
    }

    public Label getLblAb19descrF() {
        return lblAb19descrF;
    }

    public Label getLblAb19descrI() {
        return lblAb19descrI;
    }

    public TextFieldNavegacao getNvgAb19F() {
        return nvgAb19F;
    }

    public TextFieldNavegacao getNvgAb19I() {
        return nvgAb19I;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlControleDa02port3() {
        return pnlControleDa02port3;
    }

    public Panel getPnlPeriodo() {
        return pnlPeriodo;
    }

    public RadioButton getRdoNome() {
        return rdoNome;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    /**
     * Returns the company grid filled in windowLoad; executaImprimir does not read it.
     */
    public Spread getSprEmpresas() {
        return sprEmpresas;
    }

    public RadioButton getRdoDocumento() {
        return rdoDocumento;
    }

    public RadioButton getRdoRetencao() {
        return rdoRetencao;
    }

    /**
     * The end date field, whose value is used both as the query's upper date bound and as
     * DT_APURACAO.
     */
    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    /**
     * The due date field, read only for the DT_VENCIMENTO report parameter.
     */
    public TextFieldData getTxtDtVcto() {
        return txtDtVcto;
    }
}
