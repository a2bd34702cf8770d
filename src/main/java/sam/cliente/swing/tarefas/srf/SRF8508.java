/*
 * Builds a report-request window titled "SRF8508 - Carta de Correção", fills its filters when the
 * window loads, and on print passes them to SRF8508BO on a background thread. The constructor runs
 * initComponents, which places every component by absolute bounds and then creates the DAO and the
 * two navigation controls that tie the type code fields to Ab15 records. windowLoad loads the
 * combos from legend lists, stores the active-company record in aa65 and composes the date text.
 * executaImprimir relies on that state: it turns aa65 into report parameters, reads every filter
 * and stores the business object's result in print.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8508BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

/**
 * Most filters come as initial/final pairs: document type, document number and return date. The
 * operation combos and the checkbox are single values.
 */
public class SRF8508 extends TelaRelatorio {

    // --[ Campos de tela ] ------------------------------------------------------------------------------
    private Panel panel3;
    /**
     * Titled "Tipo"; holds both type code fields, their description labels and the shared list
     * button.
     */
    private Panel pnlTipo;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label4;
    private Label label5;
    /**
     * Lower bound of the document number filter. It starts at 0 so that, together with
     * txtNumDocFin, the whole accepted range is sent by default.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel panel1;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private Label label7;
    private ScrollPane scrollPane1;
    /**
     * Editable text that becomes the DATA report parameter. windowLoad fills it with the
     * municipality name and the current date, and the user may overwrite it up to 255 characters.
     */
    private TextArea txtDataTermo;
    /**
     * Single checkbox whose state goes straight to getDadosRelatorio. It also receives the initial
     * focus.
     */
    private CheckBox chkIsCCe;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Lower bound of the return-date filter. It is sent as a Date together with txtDtRetFin.
     */
    private TextFieldData txtDtRetIni;
    private TextFieldData txtDtRetFin;
    // --[  Não Visuais ] ---------------------------------------------------------------------------------
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    /**
     * Created at the end of initComponents and used only in windowLoad to read combo legends.
     */
    private Aa131DAO aa131Dao;
    /**
     * Set in windowLoad from the active company and read in executaImprimir. It stays null until
     * the window has loaded.
     */
    private Aa65 aa65;

    // --[ Fim dos Campos de tela ] ----------------------------------------------------------------------     

    /**
     * Construtor para a tela
     *
     * @param frame Janela em que a tela está baseada.
     */
    public SRF8508(Frame frame) {
        // The superclass constructor runs first, so the content pane and the inherited report
        // helpers exist before initComponents uses them.
        super(frame);
        setTitle("SRF8508 - Carta de Correção");
        initComponents();
    }

    protected void initComponents() {
        // --[  Inicio da criação dos componentes ] ---------------------------------------------------------
        panel3 = new Panel();
        pnlTipo = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();
        panel5 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        panel1 = new Panel();
        cmbEa01oper = new ComboBox();
        cmbEa01tipooper = new ComboBox();
        label7 = new Label();
        scrollPane1 = new ScrollPane();
        txtDataTermo = new TextArea();
        chkIsCCe = new CheckBox();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtRetIni = new TextFieldData();
        txtDtRetFin = new TextFieldData();

        //---- Configuração da tela e do container(painel que dá acesso aos campos da tela) ----
        Container contentPane = getContentPane();
        // A null layout means every child needs explicit bounds. The pane's preferred size is
        // therefore computed by hand further down so that pack() has a size to use.
        contentPane.setLayout(null);

        //---- Configuração do panel3 ----
        panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        //---- Configuração do pnlTipo ----
        pnlTipo.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlTipo.setLayout(null);
        // Type codes are limited to 5 characters. nvgAb15F uses the same limit.
        nvgAb15I.setMaxLength(5);
        pnlTipo.add(nvgAb15I);
        nvgAb15I.setBounds(38, 17, 64, 20);
        lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlTipo.add(lblAb15DescrI);
        lblAb15DescrI.setBounds(103, 17, 149, 20);
        pnlTipo.add(btlAb15);
        btlAb15.setBounds(253, 25, 32, 27);
        nvgAb15F.setMaxLength(5);
        pnlTipo.add(nvgAb15F);
        nvgAb15F.setBounds(38, 40, 64, 20);
        lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlTipo.add(lblAb15DescrF);
        lblAb15DescrF.setBounds(103, 40, 149, 20);
        label2.setText("Inicial");
        pnlTipo.add(label2);
        label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));
        label3.setText("Final");
        pnlTipo.add(label3);
        label3.setBounds(new Rectangle(new Point(8, 46), label3.getPreferredSize()));
        // Redimensiona o painel de acordo com os componentes que estão dentro dele
        Dimension dimension = new Dimension();
        // Takes the farthest right and bottom edges among the children. Here btlAb15 reaches
        // 253+32=285 across and nvgAb15F reaches 40+20=60 down, so the preferred size is about 285
        // by 60 plus the right and bottom insets. The explicit setBounds below still decides the
        // on-screen size.
        for (int i = 0; i < pnlTipo.getComponentCount(); i++) {
            Rectangle bounds = pnlTipo.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        Insets insets = pnlTipo.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        pnlTipo.setMinimumSize(dimension);
        pnlTipo.setPreferredSize(dimension);
        panel3.add(pnlTipo);
        pnlTipo.setBounds(4, 12, 291, 66);

        //---- Configuração do panel5 ----
        panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);
        label4.setText("Final");
        panel5.add(label4);
        label4.setBounds(8, 45, 22, 14);
        label5.setText("Inicial");
        panel5.add(label5);
        label5.setBounds(8, 22, 27, 14);
        // Both number fields share a maximum of 999999999. txtNumDocFin defaults to that maximum,
        // so the initial range covers every accepted number.
        txtNumDocIni.setMaxValue(999999999L);
        txtNumDocIni.setText("0");
        panel5.add(txtNumDocIni);
        txtNumDocIni.setBounds(new Rectangle(new Point(38, 15), txtNumDocIni.getPreferredSize()));
        txtNumDocFin.setMaxValue(999999999L);
        txtNumDocFin.setText("999999999");
        panel5.add(txtNumDocFin);
        txtNumDocFin.setBounds(new Rectangle(new Point(38, 38), txtNumDocFin.getPreferredSize()));
        Dimension dimension1 = new Dimension();
        for (int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            dimension1.width = Math.max(bounds.x + bounds.width, dimension1.width);
            dimension1.height = Math.max(bounds.y + bounds.height, dimension1.height);
        }
        Insets insets1 = panel5.getInsets();
        dimension1.width += insets1.right;
        dimension1.height += insets1.bottom;
        panel5.setMinimumSize(dimension1);
        panel5.setPreferredSize(dimension1);
        panel3.add(panel5);
        panel5.setBounds(295, 12, 114, 66);

        Dimension dimension2 = new Dimension();
        // Same edge scan one level up: pnlTipo ends at 4+291=295 and panel5 at 295+114=409, so
        // panel3 prefers 409 plus its right inset.
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            dimension2.width = Math.max(bounds.x + bounds.width, dimension2.width);
            dimension2.height = Math.max(bounds.y + bounds.height, dimension2.height);
        }
        Insets insets2 = panel3.getInsets();
        dimension2.width += insets2.right;
        dimension2.height += insets2.bottom;
        panel3.setMinimumSize(dimension2);
        panel3.setPreferredSize(dimension2);
        contentPane.add(panel3);
        panel3.setBounds(227, 32, 413, 82);

        //---- Configuração do panel1 ----
        panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);
        panel1.add(cmbEa01oper);
        cmbEa01oper.setBounds(8, 21, 207, 21);
        panel1.add(cmbEa01tipooper);
        cmbEa01tipooper.setBounds(8, 50, 207, 21);
        Dimension dimension3 = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            dimension3.width = Math.max(bounds.x + bounds.width, dimension3.width);
            dimension3.height = Math.max(bounds.y + bounds.height, dimension3.height);
        }
        Insets insets3 = panel1.getInsets();
        dimension3.width += insets3.right;
        dimension3.height += insets3.bottom;
        panel1.setMinimumSize(dimension3);
        panel1.setPreferredSize(dimension3);
        contentPane.add(panel1);
        panel1.setBounds(3, 32, 223, 82);

        //---- Configuração do label7 ----
        label7.setText("Data da carta");
        contentPane.add(label7);
        label7.setBounds(5, 116, 290, 14);

        //---- Configuração do scrollPane1 ----
        txtDataTermo.setMaxLength(255);
        scrollPane1.setViewportView(txtDataTermo);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 131, 635, 25);

        //---- Configuração do chkIsCCe ----
        chkIsCCe.setText("Carta de correção eletrônica");
        // The checkbox starts checked through the component's own default-selection setting.
        chkIsCCe.setSelectDefault(true);
        contentPane.add(chkIsCCe);
        chkIsCCe.setBounds(new Rectangle(new Point(10, 5), chkIsCCe.getPreferredSize()));

        //---- Configuração do pnlDatas2 ----
        pnlDatas2.setBorder(new TitledBorder(null, "Retorno", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas2.setLayout(null);
        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 27), lblDa02DtVctoIni2.getPreferredSize()));
        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 56), lblDa02DtVctoFim2.getPreferredSize()));

        //---- Configuração do txtDtRetIni ----
        txtDtRetIni.setText("01/01/1900");
        pnlDatas2.add(txtDtRetIni);
        txtDtRetIni.setBounds(34, 21, 100, 20);

        //---- Configuração do txtDtRetFin ----
        txtDtRetFin.setText("31/12/2099");
        pnlDatas2.add(txtDtRetFin);
        txtDtRetFin.setBounds(34, 50, 100, 20);

        Dimension dimension4 = new Dimension();
        for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
            Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
            dimension4.width = Math.max(bounds.x + bounds.width, dimension4.width);
            dimension4.height = Math.max(bounds.y + bounds.height, dimension4.height);
        }
        Insets insets4 = pnlDatas2.getInsets();
        dimension4.width += insets4.right;
        dimension4.height += insets4.bottom;
        pnlDatas2.setMinimumSize(dimension4);
        pnlDatas2.setPreferredSize(dimension4);
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(5, 160, 140, 82);

        // Redimensiona o painel de acordo com os components que estão dentro dele
        Dimension dimension5 = new Dimension();
        // The content pane's width is set by panel3 and scrollPane1, which both end at 640. Its
        // height is set by pnlDatas2 at 160+82=242. Insets are added to both.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimension5.width = Math.max(bounds.x + bounds.width, dimension5.width);
            dimension5.height = Math.max(bounds.y + bounds.height, dimension5.height);
        }
        Insets insets5 = contentPane.getInsets();
        dimension5.width += insets5.right;
        dimension5.height += insets5.bottom;
        contentPane.setMinimumSize(dimension5);
        contentPane.setPreferredSize(dimension5);
        //------------------------------------------------------------------------------------------------
        pack(); // Ajusta o tamanho da tela de acordo com o painel que está dentro dela
        setLocationRelativeTo(getOwner()); // Centraliza em relação à janela principal
        // --[  Fim da criação dos componentes ] ------------------------------------------------------------
        // Inicio da configuração manual ------------------------------------------------------------------- 

        // Obtenção do DAO para ser usado na Tela
        aa131Dao = RootDAO.factory.getAa131DAO();

        //controles de navegação
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // criação da lista de tipos
        btlAb15.configurarButtonList(this,
                "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini,
                controleAb15Fin);

        //----Configuração do txtNomesRelatorios ----
        super.getTxtNomeRelatorio().setVisible(false);
        super.getLblNomeRelatorio().setVisible(false);

        // Definição do componente que deve esta com foco inicialmente
        super.setComponenteFocoInicial(chkIsCCe);

        // Tab order follows the visual order: checkbox, operation combos, types, numbers, return
        // dates.
        super.setFocusOrder(chkIsCCe, cmbEa01oper, cmbEa01tipooper, nvgAb15I, nvgAb15F, txtNumDocIni,
                txtNumDocFin, txtDtRetIni, txtDtRetFin);
    }

    @Override
    protected void windowLoad() {

        // Inicializacao do botao para selecao dos tipos com a origem dos dados vindas do banco
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

        // Inicialização dos combos ================================================================
        // Combo para a operação
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        // Combo para o tipo de operação
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // The extra "99-Todas" item is appended after the database legends, so it is always the
        // last entry.
        cmbEa01tipooper.addItem("99-Todas");

        //Variaveis do Sistema
        aa65 = getVariaveisDoSistema().getEmpresaAtiva();
        // The pattern puts slashes around the month name, and the replaceAll turns each slash into
        // " de ". This gives "dd de <month name> de yyyy", with the month name in the default
        // locale. It is prefixed with the municipality and ends with a full stop.
        SimpleDateFormat formatDate = new SimpleDateFormat("dd/MMMM/yyyy");
        // When the company has no municipality, the prefix is just ", ", and the text starts with
        // a comma.
        String municipio = aa65.getAa601ByAa65municipio()
                != null ? aa65.getAa601ByAa65municipio().getAa601nome() + ", "
                : ", ";

        txtDataTermo.setValor(municipio + formatDate.format(new Date()).replaceAll("/", " de ") + ".");

    }

    @Override
    protected void executaImprimir() throws Exception {

        // The parameters are added on the calling thread before the worker starts, so
        // getParametros() inside the worker already holds them.
        super.addParametro("DATA", txtDataTermo.getValorString());
        // Each text parameter below is uppercased, and null is passed when its leading field is
        // null. Only those leading fields are checked for null.
        super.addParametro("AA65NI", aa65.getAa65ni());
        super.addParametro("AA65RS",
                (aa65.getAa65rs() == null)
                ? null
                : aa65.getAa65rs().toUpperCase());
        // Street text in upper case, then ", ", then the number as stored.
        super.addParametro("AA65ENDERECO",
                (aa65.getAa65endereco() == null)
                ? null
                : aa65.getAa65endereco().toUpperCase()
                + ", " + aa65.getAa65numero());
        // Neighbourhood in upper case, then " - CEP " and the postal code from the linked Aa62
        // record.
        super.addParametro("AA65BAIRRO_CEP",
                (aa65.getAa65bairro() == null)
                ? null
                : aa65.getAa65bairro().toUpperCase()
                + " - CEP " + aa65.getAa62ByAa65cep().getAa62cep());
        // Municipality name in upper case, then " - " and the state code from that municipality's
        // Aa60 record.
        super.addParametro("AA65MUNIC_UF",
                (aa65.getAa601ByAa65municipio() == null)
                ? null
                : aa65.getAa601ByAa65municipio()
                .getAa601nome().toUpperCase()
                + " - " + aa65.getAa601ByAa65municipio().getAa60().getAa60uf());

        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // A new business object is obtained for each print.
                SRF8508BO srf8508BO = ProcessoMultitec.factory.getSRF8508BO();

                // Passes this worker's control object to the business object so that the lengthy
                // query runs under it.
                srf8508BO.setControleThread(getControleThread());

                // The operation code is the first number group of the selected item.
                int oper = cmbEa01oper.getStartNumber(1);

                // Usa o segundo grupo numérico quando existir, senão o primeiro
                int tipoOper = cmbEa01tipooper.getStartNumber(2) == null
                        ? cmbEa01tipooper.getStartNumber(1)
                        : cmbEa01tipooper.getStartNumber(2);

                // The ButtonList builds the type filter from both navigation controls. The result
                // is stored in the inherited print field, and true is returned once it is set.
                print = srf8508BO.getDadosRelatorio(oper, tipoOper, btlAb15.getWhereInicialFinal(),
                        txtNumDocIni.getValorInteger(),
                        txtNumDocFin.getValorInteger(),
                        chkIsCCe.isSelected(), txtDtRetIni.getValorDate(), txtDtRetFin.getValorDate(),
                        getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    public Panel getPanel3() {
        return panel3;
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

    public TextFieldData getTxtDtRetIni() {
        return txtDtRetIni;
    }

    public TextFieldData getTxtDtRetFin() {
        return txtDtRetFin;
    }

    /**
     * Returns null until windowLoad has run.
     */
    public Aa65 getAa65() {
        return aa65;
    }

    /**
     * Returns pnlTipo, the panel titled "Tipo".
     */
    public Panel getPanel9() {
        return pnlTipo;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Label getLabel7() {
        return label7;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Holds the composed date text described in windowLoad.
     */
    public TextArea getTxtDataTermo() {
        return txtDataTermo;
    }

    public CheckBox getChkIsCCe() {
        return chkIsCCe;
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

    public Panel getPanel5() {
        return panel5;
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

    public Panel getPanel1() {
        return panel1;
    }

    public ComboBox getCmbEa01oper() {
        return cmbEa01oper;
    }

    public ComboBox getCmbEa01tipooper() {
        return cmbEa01tipooper;
    }

    /**
     * Bound to the initial type field pair and passed to btlAb15 as its initial control.
     */
    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    /**
     * Null until initComponents has reached its manual configuration section.
     */
    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

}
