/*
 * A modal dialog that picks the documents whose items are to be imported and returns those items
 * to the calling screen. The user chooses a company, a document type, a number and date range and
 * four status filters. "Mostrar Documentos" then fills a grid with the matching documents. On OK,
 * the id of every row still in the grid is collected. The dialog gets the item ids of those
 * documents, either all of them from the DAO or from the SRF0201P7 selection screen. It then calls
 * Ea01BO.obterItensImportados and keeps the result in ea011s, which the caller reads through
 * getEa011s once the dialog hides. The navigation controls depend on one another: the company
 * limits the type lookup, and the type limits the number lookups. Changing the company or the type
 * clears the fields below it and empties the grid.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF0201P7;
import sam.dao.cas.Aa652DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Seleção dos itens a importar de certos documentos.
 */
public class SCV3001P3 extends TelaProcesso {

    private Label labelBa10tipo;
    private TextFieldNavegacao nvgEa01tipo;
    private Label lblAb15nome;
    private Panel panel1;
    private TextFieldNavegacao nvgEa01numInicial;
    private Label label2;
    private Label label3;
    private TextFieldData txtDataInicial;
    private TextFieldNavegacao nvgEa01numFinal;
    private TextFieldData txtDataFinal;
    private ButtonList btlEa01num;
    private ScrollPane scrDocumentos;
    private Spread sprDocumentos;
    private Button btnMostrar;
    private Button btnOK;
    private Label label1;
    private Label label4;
    private TextFieldNavegacao nvgAa65codigo;
    private Label lblAa65na;
    private Panel panel2;
    private RadioButton rdoAdicionados;
    private RadioButton rdoAcumulados;
    private RadioButton rdoAcumuladosSomenteCodigo;
    private CheckBox chkConsiderarConfiguradorB2BItens;
    private CheckBox chkSelecionarItens;
    private ComboBox cmbCancelamento;
    private ComboBox cmbAtrelamento;
    private ComboBox cmbBloqueio;
    private ComboBox cmbOperacaoDocumento;
    // Controles.
    private ControleDeNavegacao controleEa01tipo;
    private ControleDeNavegacao controleEa01numInicial;
    private ControleDeNavegacao controleEa01numFinal;
    private ControleDeNavegacao controleAa65codigo;
    // Acesso ao banco.
    private List<Ea011> ea011s;
    private Aa652DAO aa652Dao;
    private Ea011DAO ea011Dao;
    // Atributos extraídos da tarefa de origem.
    private Long ab18id;
    private Long ab80id;
    private Integer oper;

    /**
     * Construtor
     */
    public SCV3001P3(Dialog pai, Integer oper, Long ab18id, Long ab80id) {
        // initComponents runs before oper, ab18id and ab80id are assigned. This works because
        // those fields are read only inside the OK handler, after construction has finished.
        super(pai);
        super.setTitle("SCV3001P3 - Importar Itens dos Documentos");
        initComponents();
        this.oper = oper;
        this.ab18id = ab18id;
        this.ab80id = ab80id;
        // Because the dialog is modal, a caller's setVisible(true) blocks until the dialog hides.
        // The dialog hides only after a successful import, so the caller can then read getEa011s.
        super.setModal(true);
    }

    /**
     * Builds the layout with absolute positioning, then binds the navigation controls, grid
     * columns, combo items and focus order. The bindings must come after the components are
     * created, because each one refers to them.
     */
    protected void initComponents() {
//GEN-BEGIN:initComponents
        labelBa10tipo = new Label();
        nvgEa01tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel1 = new Panel();
        nvgEa01numInicial = new TextFieldNavegacao();
        label2 = new Label();
        label3 = new Label();
        txtDataInicial = new TextFieldData();
        nvgEa01numFinal = new TextFieldNavegacao();
        txtDataFinal = new TextFieldData();
        btlEa01num = new ButtonList();
        scrDocumentos = new ScrollPane();
        sprDocumentos = new Spread();
        btnMostrar = new Button();
        btnOK = new Button();
        label1 = new Label();
        label4 = new Label();
        nvgAa65codigo = new TextFieldNavegacao();
        lblAa65na = new Label();
        panel2 = new Panel();
        rdoAdicionados = new RadioButton();
        rdoAcumulados = new RadioButton();
        rdoAcumuladosSomenteCodigo = new RadioButton();
        chkConsiderarConfiguradorB2BItens = new CheckBox();
        chkSelecionarItens = new CheckBox();
        cmbCancelamento = new ComboBox();
        cmbAtrelamento = new ComboBox();
        cmbBloqueio = new ComboBox();
        cmbOperacaoDocumento = new ComboBox();
        Container contentPane = this.getContentPane();
        // With a null layout, every component needs an explicit setBounds call. Without it a
        // component has a zero size and does not show.
        contentPane.setLayout(null);

        // ---- labelBa10tipo ----
        labelBa10tipo.setText("Tipo");
        contentPane.add(labelBa10tipo);
        labelBa10tipo.setBounds(9, 32, 25, 14);

        // ---- nvgEa01tipo ----
        nvgEa01tipo.setMaxLength(5);
        // Leaving the type field clears the document range and the grid, so numbers picked for
        // another type are not kept.
        nvgEa01tipo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgEa01tipoFocusLost(e);
            }
        });
        contentPane.add(nvgEa01tipo);
        nvgEa01tipo.setBounds(56, 26, 65, 20);

        // ---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(123, 26, 181, 20);

        // ======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ---- nvgEa01numInicial ----
            panel1.add(nvgEa01numInicial);
            // The height comes from the field's preferred size, so it follows the component's own
            // sizing rather than a fixed 20.
            nvgEa01numInicial.setBounds(52, 14, 95, nvgEa01numInicial.getPreferredSize().height);

            // ---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(12, 20), label2.getPreferredSize()));

            // ---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(12, 43), label3.getPreferredSize()));
            panel1.add(txtDataInicial);
            txtDataInicial.setBounds(149, 14, 100, 20);
            panel1.add(nvgEa01numFinal);
            nvgEa01numFinal.setBounds(52, 37, 95, nvgEa01numFinal.getPreferredSize().height);
            panel1.add(txtDataFinal);
            txtDataFinal.setBounds(149, 37, 100, 20);

            // ---- btlEa01num ----
            panel1.add(btlEa01num);
            btlEa01num.setBounds(257, 22, 38, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child plus the
                // right and bottom insets. For example, btlEa01num at x 257 with width 38 reaches
                // 295, so the width is at least 295 plus insets.right. Left and top insets need no
                // adding, because child bounds already start past them.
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
        panel1.setBounds(4, 48, 303, 63);

        // ======== scrDocumentos ========
        {

            // ---- sprDocumentos ----
            scrDocumentos.setViewportView(sprDocumentos);
        }
        contentPane.add(scrDocumentos);
        // The grid fills the middle of the dialog, from y 158 down to 559. The F7 hint label and
        // chkSelecionarItens sit just under it.
        scrDocumentos.setBounds(5, 158, 497, 401);

        // ---- btnMostrar ----
        btnMostrar.setText("Mostrar Documentos");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(95, 581, 200, 30);

        // ---- btnOK ----
        btnOK.setText("Ok");
        btnOK.setMnemonic('O');
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOKActionPerformed(e);
            }
        });
        contentPane.add(btnOK);
        btnOK.setBounds(302, 581, 200, 30);

        // ---- label1 ----
        label1.setText("F7 para excluir documentos que n\u00e3o ter\u00e3o itens importados");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(6, 562), label1.getPreferredSize()));

        // ---- label4 ----
        label4.setText("Empresa");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(9, 9), label4.getPreferredSize()));

        // ---- nvgAa65codigo ----
        nvgAa65codigo.setMaxLength(3);
        nvgAa65codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgAa65codigoFocusLost(e);
            }
        });
        contentPane.add(nvgAa65codigo);
        nvgAa65codigo.setBounds(56, 3, 51, nvgAa65codigo.getPreferredSize().height);

        // ---- lblAa65na ----
        lblAa65na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa65na);
        lblAa65na.setBounds(109, 3, 195, 20);

        // ======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Itens Iguais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            // ---- rdoAdicionados ----
            rdoAdicionados.setText("Adicionados");
            rdoAdicionados.setSelectDefault(true);
            rdoAdicionados.setSelected(true);
            panel2.add(rdoAdicionados);
            // Each radio button keeps its preferred width, but the heights are fixed at 16, 15 and
            // 16 so the three rows fit inside panel2's 67 pixels.
            rdoAdicionados.setBounds(6, 13, rdoAdicionados.getPreferredSize().width, 16);

            // ---- rdoAcumulados ----
            rdoAcumulados.setText("Acumulados (por c\u00f3digo e unit\u00e1rio)");
            panel2.add(rdoAcumulados);
            rdoAcumulados.setBounds(6, 30, rdoAcumulados.getPreferredSize().width, 15);

            // ---- rdoAcumuladosSomenteCodigo ----
            rdoAcumuladosSomenteCodigo.setText("Acumulados (somente por c\u00f3digo)");
            panel2.add(rdoAcumuladosSomenteCodigo);
            rdoAcumuladosSomenteCodigo.setBounds(6, 46, rdoAcumuladosSomenteCodigo.getPreferredSize().width, 16);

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
        panel2.setBounds(308, 91, 196, 67);

        // ---- chkConsiderarConfiguradorB2BItens ----
        chkConsiderarConfiguradorB2BItens.setText("Considerar configurador B2B ao obter os itens");
        contentPane.add(chkConsiderarConfiguradorB2BItens);
        chkConsiderarConfiguradorB2BItens.setBounds(8, 112, chkConsiderarConfiguradorB2BItens.getPreferredSize().width, 18);

        // ---- chkSelecionarItens ----
        chkSelecionarItens.setText("Selecionar Itens");
        contentPane.add(chkSelecionarItens);
        chkSelecionarItens.setBounds(new Rectangle(new Point(399, 560), chkSelecionarItens.getPreferredSize()));
        contentPane.add(cmbCancelamento);
        cmbCancelamento.setBounds(309, 2, 194, 20);
        contentPane.add(cmbAtrelamento);
        cmbAtrelamento.setBounds(309, 24, 194, 20);
        contentPane.add(cmbBloqueio);
        cmbBloqueio.setBounds(309, 46, 194, 20);
        contentPane.add(cmbOperacaoDocumento);
        cmbOperacaoDocumento.setBounds(309, 68, 194, cmbOperacaoDocumento.getPreferredSize().height);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge calculation is applied to the whole content pane. Width: scrDocumentos
            // reaches 5+497=502, cmbCancelamento 309+194=503 and panel2 308+196=504, so the width
            // is 504. Height: the buttons at y 581 with height 30 reach 611. Both values then get
            // the right and bottom insets added.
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
        // pack sizes the dialog to the preferred size just computed, so it must come after that
        // calculation. setLocationRelativeTo then centres the dialog over its owner.
        pack();
        this.setLocationRelativeTo(this.getOwner());

        // ---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoAdicionados);
        buttonGroup1.add(rdoAcumulados);
        buttonGroup1.add(rdoAcumuladosSomenteCodigo);
//GEN-END:initComponents

        aa652Dao = RootDAO.factory.getAa652DAO();
        ea011Dao = RootDAO.factory.getEa011DAO();

        // Controle Aa65
        controleAa65codigo = new ControleDeNavegacao(Aa65.class);
        controleAa65codigo.adicionaComponente(nvgAa65codigo, "aa65codigo");
        controleAa65codigo.adicionaComponente(lblAa65na, "aa65na");

        // Both range fields accept whole numbers from 0 to 999999999, the same range as the grid's
        // Número column.
        nvgEa01numInicial.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
        nvgEa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));

        // The type lookup is limited to the centralizing company that aa652Dao returns for the
        // chosen company and table "Ab15". With no company chosen, the parameter is bound as null.
        controleEa01tipo = new ControleDeNavegacao(Ab15.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer acessoApartirDe) {
                // Empresa Centralizadora.
                Long idEmpresaCentral = null;
                if (controleAa65codigo.getObjeto() != null) {
                    idEmpresaCentral = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "Ab15");
                }
                return ParametrosWhere.createWhere("ab15empresa = :aa65idEC ", "aa65idEC", idEmpresaCentral);
            }
        };
        controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
        controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");

        // The document-number lookup filters by the chosen type's id and by the centralizing
        // company for table "EA". Either value may be null when nothing is chosen.
        controleEa01numInicial = new ControleDeNavegacao(Ea01.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer acessoApartirDe) {
                // Empresa Centralizadora.
                Long idEmpresaCentral = null;
                if (controleAa65codigo.getObjeto() != null) {
                    idEmpresaCentral = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "EA");
                }
                return ParametrosWhere.createWhere("ea01tipo = :ab15id AND ea01empresa = :aa65idEC ",
                        new String[]{"ab15id", "aa65idEC"},
                        new Object[]{controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId(), idEmpresaCentral});
            }
        };
        controleEa01numInicial.adicionaComponente(nvgEa01numInicial, "ea01num");
        controleEa01numInicial.adicionaComponente(txtDataInicial, "ea01dtemis");

        // The where clause is the same as in the initial control, so both ends of the range look
        // up documents from the same set. A change to one clause should be made to both.
        controleEa01numFinal = new ControleDeNavegacao(Ea01.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer acessoApartirDe) {
                // Empresa Centralizadora.
                Long idEmpresaCentral = null;
                if (controleAa65codigo.getObjeto() != null) {
                    idEmpresaCentral = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "EA");
                }
                return ParametrosWhere.createWhere("ea01tipo = :ab15id AND ea01empresa = :aa65idEC ",
                        new String[]{"ab15id", "aa65idEC"},
                        new Object[]{controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId(), idEmpresaCentral});
            }
        };
        controleEa01numFinal.adicionaComponente(nvgEa01numFinal, "ea01num");
        controleEa01numFinal.adicionaComponente(txtDataFinal, "ea01dtemis");

        // Pairs the two number controls as the start and end of a range. The pairing is redone in
        // nvgEa01tipoFocusLost after both fields are cleared.
        ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);

        // The button list shows "Documentos" with number and date columns and is tied to both
        // range controls. Its getWhereInicialFinal supplies the range condition that btnMostrar
        // passes to the document query.
        btlEa01num.configurarButtonList(this, "Documentos", new String[]{"ea01num;Número", "ea01dtemis;Data"}, controleEa01numInicial, controleEa01numFinal);

        // Column names act as keys. setValueAt in btnMostrar and getValorLong in btnOK look them
        // up by these exact strings, so renaming a column here breaks both.
        sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprDocumentos.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(5));
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(10));
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Aprov.").setEditavel(false).setLarguraTexto(10));
        sprDocumentos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(20));
        // The hidden "id" column holds ea01id for each row. The OK handler reads it from every row
        // to build the list of documents to import.
        sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
        // Users cannot add rows; rows come only from btnMostrar. Any row removed from the grid is
        // left out of the ids collected on OK.
        sprDocumentos.setPermiteInclusao(false);
        sprDocumentos.configuraSpread();

        // Each item text starts with a one-digit code. btnMostrar reads every combo through
        // getStartNumber(1) and passes those values to the query.
        cmbCancelamento.addItem("0-Não cancelados");
        cmbCancelamento.addItem("1-Cancelados");
        cmbCancelamento.addItem("2-Cancelamento Ambos");
        cmbAtrelamento.addItem("0-Não atrelados");
        cmbAtrelamento.addItem("1-Atrelados");
        cmbAtrelamento.addItem("2-Atrelamento Ambos");
        cmbBloqueio.addItem("0-Não bloqueados");
        cmbBloqueio.addItem("1-Bloqueados");
        cmbBloqueio.addItem("2-Bloqueio Ambos");
        // "4-Qualquer Operação" is added first, so it heads the list ahead of codes 0 to 3.
        cmbOperacaoDocumento.addItem("4-Qualquer Operação");
        cmbOperacaoDocumento.addItem("0-Documento de Entrada");
        cmbOperacaoDocumento.addItem("1-Documento de Saída");
        cmbOperacaoDocumento.addItem("2-Pedido de Compra");
        cmbOperacaoDocumento.addItem("3-Pedido de Venda");

        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);

        // Focus starts on the company code, which windowLoad fills with the active company. The
        // focus order then runs down the filters to the two buttons.
        super.setComponenteFocoInicial(nvgAa65codigo);
        super.setFocusOrder(nvgAa65codigo,
                nvgEa01tipo,
                nvgEa01numInicial,
                nvgEa01numFinal,
                txtDataInicial,
                txtDataFinal,
                cmbCancelamento,
                cmbAtrelamento,
                cmbBloqueio,
                cmbOperacaoDocumento,
                rdoAdicionados,
                rdoAcumulados,
                rdoAcumuladosSomenteCodigo,
                chkConsiderarConfiguradorB2BItens,
                btnMostrar,
                btnOK);
    }

    @Override
    protected void windowLoad() {
        // Preselects the active company from the system variables before the base class finishes
        // loading the window.
        controleAa65codigo.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getEmpresaAtiva().getValorId());
        super.windowLoad();
    }

    /**
     * A company change clears the type, then calls the type handler directly with a null event,
     * which that handler never reads. This clears the number range and the grid too, so documents
     * from the previous company cannot reach the OK step.
     */
    private void nvgAa65codigoFocusLost(FocusEvent e) {
        try {
            // Muda empresa.
            controleEa01tipo.setObjetoIdTextFieldNavegacao(null);
            this.nvgEa01tipoFocusLost(null);
            sprDocumentos.apagarSpread();
        } catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao tirar o foco da empresa.");
        }
    }

    /**
     * A type change empties both range fields and pairs the controls again. It also clears the
     * grid, since the listed rows were chosen for the old type.
     */
    private void nvgEa01tipoFocusLost(FocusEvent e) {
        try {
            // Muda tipo.
            nvgEa01numInicial.setText("");
            nvgEa01numFinal.setText("");
            ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
            sprDocumentos.apagarSpread();
        } catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao tirar o foco do tipo de documento.");
        }
    }

    /**
     * Clears the previous result and grid, then runs one query with the type id, the number range,
     * both dates, the company id and the four combo codes. A null or empty result leaves the grid
     * empty.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // Resets ea011s so that an import made before this listing is not handed back to the
            // caller.
            ea011s = null;
            sprDocumentos.apagarSpread();
            ListResultSet lrs = RootDAO.factory.getEa01DAO().findByTipoDocANDDocumentosAndCancAndAtrelAndBloqAndOper(
                    controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId(),
                    btlEa01num.getWhereInicialFinal(),
                    txtDataInicial.getValorDate(),
                    txtDataFinal.getValorDate(),
                    controleAa65codigo.getObjeto() == null ? null : controleAa65codigo.getObjeto().getValorId(),
                    cmbCancelamento.getStartNumber(1),
                    cmbAtrelamento.getStartNumber(1),
                    cmbBloqueio.getStartNumber(1),
                    cmbOperacaoDocumento.getStartNumber(1));
            if ((lrs != null) && (lrs.size() > 0)) {
                for (int i = 0; i < lrs.size(); i++) {
                    // The grid was cleared first, so the row just added has index i. Each value is
                    // then written into row i by column name.
                    sprDocumentos.addRow();
                    sprDocumentos.setValueAt(lrs.getLong(i, "ea01num"), i, "Número");
                    sprDocumentos.setValueAt(lrs.getString(i, "ea01serie"), i, "Série");
                    sprDocumentos.setValueAt(lrs.getDate(i, "ea01dtemis"), i, "Dt. Emis.");
                    sprDocumentos.setValueAt(lrs.getDate(i, "ea01aprovdata"), i, "Dt. Aprov.");
                    sprDocumentos.setValueAt(lrs.getString(i, "ab80codigo"), i, "Entidade");
                    sprDocumentos.setValueAt(lrs.getString(i, "aa80na"), i, "Nome");
                    sprDocumentos.setValueAt(lrs.getLong(i, "ea01id"), i, "id");
                }
            }
        } catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao mostrar documentos.");
        }
    }

    private void btnOKActionPerformed(ActionEvent e) {
        try {
            // Takes the id of every row currently in the grid, not only highlighted rows. With an
            // empty grid the list stays empty.
            List ea01ids = new ArrayList();
            if (sprDocumentos.getRowCount() > 0) {
                for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
                    ea01ids.add(sprDocumentos.getValorLong(i, "id"));
                }
            }
            // With no documents the user only gets a message. The dialog stays open and ea011s is
            // left unchanged.
            if (ea01ids.size() == 0) {
                Mensagem.exibirMensagem("Não há documentos para terem os itens importados.");
                return;
            }
            // The confirmation question is asked only when "Selecionar Itens" is unticked. When it
            // is ticked, the item selection screen opens instead of the question.
            if (!chkSelecionarItens.isSelected()) {
                if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                    return;
                }
            }
            // The import runs inside a MultitecSwingThread. The message is shown while execucao
            // works, and iniciaExecucao's boolean decides between success and reset below.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Importando itens dos documentos", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Obtém o bo de documentos.
                    Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();
                    // Hands this thread's control to the business object before any item is
                    // fetched.
                    ea01BO.setControleThread(getControleThread());

                    List ea011ids = null;
                    // Unticked: every item id of the collected documents comes from ea011Dao.
                    // Ticked: SRF0201P7 opens with the same document ids, and its getEa011idsNova
                    // is read after setVisible returns, then the screen is disposed.
                    if (!chkSelecionarItens.isSelected()) {
                        ea011ids = ea011Dao.findIdsItensByIdsDocumentos(ea01ids);
                    } else {
                        SRF0201P7 telaSelecao = new SRF0201P7(null, false, null, ea01ids);
                        telaSelecao.setVisible(true);
                        ea011ids = telaSelecao.getEa011idsNova();
                        telaSelecao.dispose();
                        // A null list from the selection screen ends the run with false, so no
                        // items are fetched. The else branch further down then sets ea011s to
                        // null.
                        if (ea011ids == null) {
                            return false;
                        }
                    }
                    // Obtém os itens.
                    ea011s = ea01BO.obterItensImportados(ea011ids, ab18id, ab80id, (rdoAdicionados.isSelected() ? 0 : (rdoAcumulados.isSelected() ? 1 : 2)), oper, chkConsiderarConfiguradorB2BItens.isSelected());
                    return true;
                }
            };
            // On success the dialog shows a message and hides. Because it is modal, this releases
            // the caller, which then reads getEa011s.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Itens importados com sucesso!");
                this.setVisible(false);
            } else {
                // Clears any result, so the caller sees null after a run that reports false.
                ea011s = null;
            }
        } catch (ValidacaoException validacao) {
            Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
        } catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao escolher documentos.");
        }
    }

    /**
     * The accessors below hand out the fields themselves, so callers and subclasses get the live
     * components and controls.
     */
    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Button getBtnOK() {
        return btnOK;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabelBa10tipo() {
        return labelBa10tipo;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public TextFieldNavegacao getNvgEa01numFinal() {
        return nvgEa01numFinal;
    }

    public TextFieldNavegacao getNvgEa01numInicial() {
        return nvgEa01numInicial;
    }

    public TextFieldNavegacao getNvgEa01tipo() {
        return nvgEa01tipo;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrDocumentos() {
        return scrDocumentos;
    }

    public Spread getSprDocumentos() {
        return sprDocumentos;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public ButtonList getBtlEa01num() {
        return btlEa01num;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgAa65codigo() {
        return nvgAa65codigo;
    }

    public Label getLblAa65na() {
        return lblAa65na;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public RadioButton getRdoAdicionados() {
        return rdoAdicionados;
    }

    public RadioButton getRdoAcumulados() {
        return rdoAcumulados;
    }

    public ControleDeNavegacao getControleEa01tipo() {
        return controleEa01tipo;
    }

    public ControleDeNavegacao getControleEa01numInicial() {
        return controleEa01numInicial;
    }

    public ControleDeNavegacao getControleEa01numFinal() {
        return controleEa01numFinal;
    }

    public ControleDeNavegacao getControleAa65codigo() {
        return controleAa65codigo;
    }

    public Aa652DAO getAa652Dao() {
        return aa652Dao;
    }

    /**
     * Items produced by the last successful import. The value is null if OK never succeeded, or if
     * documents were listed again after it.
     */
    public List<Ea011> getEa011s() {
        return ea011s;
    }

    public RadioButton getRdoAcumuladosSomenteCodigo() {
        return rdoAcumuladosSomenteCodigo;
    }

    /**
     * Returns the value given to the constructor; it is forwarded unchanged to the import.
     */
    public Long getAb18id() {
        return ab18id;
    }

    public Integer getOper() {
        return oper;
    }

    public CheckBox getChkConsiderarConfiguradorB2BItens() {
        return chkConsiderarConfiguradorB2BItens;
    }

    public Long getAb80id() {
        return ab80id;
    }

    public CheckBox getChkSelecionarItens() {
        return chkSelecionarItens;
    }

    public Ea011DAO getEa011Dao() {
        return ea011Dao;
    }

    public ComboBox getCmbCancelamento() {
        return cmbCancelamento;
    }

    public ComboBox getCmbAtrelamento() {
        return cmbAtrelamento;
    }

    public ComboBox getCmbBloqueio() {
        return cmbBloqueio;
    }

    public ComboBox getCmbOperacaoDocumento() {
        return cmbOperacaoDocumento;
    }
}
