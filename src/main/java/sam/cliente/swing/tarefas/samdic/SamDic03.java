/*
 * Swing maintenance screen for an Aa12 record and its ordered Aa13 rows, shown as a header form
 * above an editable grid with size, type, name, required, description, FK, creation version,
 * initial content and legend. The TelaCadastro hooks drive the flow: exibirObjeto copies a loaded
 * record into the widgets, operarTela adjusts what may be edited, and validarRegistro checks every
 * grid row. After that, comporObjeto copies the widgets back into the entity on a worker thread,
 * and posSalvar shows warnings. lastNumVersao is read once in the constructor and stamps new
 * records and new rows, while sqlsManuais carries the manual SQL change list from comporObjeto to
 * posSalvar. What may be edited depends on the name of the selected connection.
 */
package sam.cliente.swing.tarefas.samdic;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import sam.business.cgs.CGS9001BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa13DAO;
import sam.dao.cas.Aa14DAO;
import sam.dao.cas.Aa24DAO;
import sam.dao.cas.Aa25DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.types.PersistSet;
import sam.util.StringUtils;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa13;
import sam.vo.cas.Aa24;
import sam.vo.cas.Aa25;

/**
 * Row position in sprAa13 carries meaning: exibirObjeto fills rows in aa13ordem order, and
 * comporObjeto renumbers aa13ordem from 1 by row index, so the grid order is the saved field
 * order.
 */
public class SamDic03 extends TelaCadastro {

	private Panel pnlCadastro;
    private Label lblAa12sistema;
    private Label lblDescr;
    private Label lblNome;
    private Label lblObs;
    private Label lblTarefaCad;
    private Label lblSistema;
    private TextFieldString txtAa12nome;
    private TextFieldString txtAa12descr;
    private TextArea txtAa12obs;
    private TextFieldNavegacao nvgAa12sistema;
    private TextFieldNavegacao nvgAa12tarefacad;

    /**
     * pnlAa12 is the header form; sprAa13 below it holds one row per Aa13 field.
     */
    private Panel pnlAa12;
    private ScrollPane scrSpread;
    private Spread sprAa13;

    private Label lblVersaoCria;
    private TextFieldString txtAa12vercria;
    /**
     * Both boxes map to int flags on Aa12: checked saves 1 and unchecked saves 0.
     */
    private CheckBox chkRequerEc;
    private CheckBox chkRequerDn;

    /**
     * Each controller binds widgets to a lookup entity: Aa11 fills the system code and its
     * description label, Aa13 serves the FK grid column by aa13nome, and Aa25 serves the
     * register-task field by aa25nome.
     */
    private ControleDeNavegacao controleNvgAa11;
    private ControleDeNavegacao controleNvgAa13;
    private ControleDeNavegacao controleNvgAa25;

	private Aa13DAO aa13Dao;
	private Aa24DAO aa24Dao;
    private Aa25DAO aa25dao;
    private Aa14DAO aa14dao;

    /**
     * Version number taken from aa24Dao.findLastVersao when the screen is built and not refreshed
     * afterwards, so every new record and new row opened on this instance gets that same value.
     */
    private Integer lastNumVersao;

    /**
     * Text built by comporObjeto during an alteration and shown by posSalvar; null or empty means
     * there is nothing to report.
     */
    private StringBuilder sqlsManuais;

	public SamDic03() {
        this(null);
	}

    /**
     * Cria a tela de cadastro de tabelas.
     *
     * @param frame janela dona da tela
     */
    public SamDic03(Frame frame) {
        super(frame, new Aa12(), null, new String[]{"aa12.aa12nome;Nome;C", "DDSAM"});
        setName("SamDic03");
        setTitle("SamDic03 - Tabelas");
        setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        this.getPnlPrincipal().setLayout(new BorderLayout());
        this.setBounds(100, 100, 1024, 768);

        pnlCadastro = new Panel();
        this.pnlCadastro.setLayout(new BorderLayout());
        this.setResizable(true);
        this.setModal(true);

        pnlAa12 = new Panel();
        // Fifteen columns and eleven rows where the odd indexes are gap specs, so every component
        // below sits on an even column and row index; column 14 is the only one that grows with
        // the window.
        pnlAa12.setLayout(new FormLayout(
                new ColumnSpec[]{FormFactory.RELATED_GAP_COLSPEC, FormFactory.PREF_COLSPEC, FormFactory.RELATED_GAP_COLSPEC,
                        new ColumnSpec("37dlu"), FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("13dlu"),
                        FormFactory.RELATED_GAP_COLSPEC, FormFactory.DEFAULT_COLSPEC, FormFactory.RELATED_GAP_COLSPEC,
                        new ColumnSpec("258dlu"), FormFactory.RELATED_GAP_COLSPEC, FormFactory.DEFAULT_COLSPEC,
                        FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("default:grow(1.0)"), FormFactory.RELATED_GAP_COLSPEC},
                new RowSpec[]{FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("13dlu"), FormFactory.RELATED_GAP_ROWSPEC,
                        new RowSpec("13dlu"), FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("default"),
                        FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("57dlu"), FormFactory.RELATED_GAP_ROWSPEC,
                        new RowSpec("26dlu"), FormFactory.RELATED_GAP_ROWSPEC}));
	    // pnlCadastro takes the header form at NORTH and the grid's scroll pane at CENTER, so
	    // extra height on resize goes to the grid.
	    this.getPnlPrincipal().add(pnlCadastro, BorderLayout.CENTER);

        lblNome = new Label();
        lblNome.setText("Nome");
        pnlAa12.add(lblNome, new CellConstraints(2, 2));

        lblSistema = new Label();
        lblSistema.setText("Sistema");
        pnlAa12.add(lblSistema, new CellConstraints(2, 4));

        lblObs = new Label();
        lblObs.setVerticalAlignment(SwingConstants.TOP);
        lblObs.setText("Observações");
        pnlAa12.add(lblObs, new CellConstraints(2, 8, CellConstraints.DEFAULT, CellConstraints.FILL));

        lblTarefaCad = new Label();
        lblTarefaCad.setVerticalAlignment(SwingConstants.TOP);
        lblTarefaCad.setText("<html>Tarefa cadastro<br>para esta tabela<html>");
        pnlAa12.add(lblTarefaCad, new CellConstraints(2, 10, CellConstraints.FILL, CellConstraints.CENTER));

        nvgAa12tarefacad = new TextFieldNavegacao();
        // Spans columns 4 to 11, from under the name field up to the gap before the version label
        // column.
        pnlAa12.add(nvgAa12tarefacad, new CellConstraints(4, 10, 8, 1, CellConstraints.FILL, CellConstraints.CENTER));

        lblDescr = new Label();
        lblDescr.setHorizontalAlignment(SwingConstants.LEFT);
        lblDescr.setText("Descrição");
        pnlAa12.add(lblDescr, new CellConstraints(8, 2));

        txtAa12nome = new TextFieldString();
        // Leaving the name field can seed the grid with default rows; txtAa12nome(FocusEvent)
        // decides when that happens.
        txtAa12nome.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(final FocusEvent e) {
                txtAa12nome(e);
            }
        });
        // The ten-character limit bounds the name lengths the seeding logic tests, which are
        // exactly 4 or more than 4.
        txtAa12nome.setMaxLength(10);
        pnlAa12.add(txtAa12nome, new CellConstraints(4, 2, 3, 1));

        txtAa12descr = new TextFieldString();
        txtAa12descr.setMaxLength(50);
        pnlAa12.add(txtAa12descr, new CellConstraints(10, 2, 5, 1));

        nvgAa12sistema = new TextFieldNavegacao(new TextFieldString(3,true));
        pnlAa12.add(nvgAa12sistema, new CellConstraints(4, 4));

        lblAa12sistema = new Label();
        lblAa12sistema.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlAa12.add(lblAa12sistema, new CellConstraints(6, 4, 5, 1, CellConstraints.DEFAULT, CellConstraints.FILL));

        txtAa12obs = new TextArea(600);
        pnlAa12.add(txtAa12obs, new CellConstraints(4, 8, 11, 1, CellConstraints.DEFAULT, CellConstraints.FILL));

        this.pnlCadastro.add(pnlAa12, BorderLayout.NORTH);
	    
	    scrSpread = new ScrollPane();
	    pnlCadastro.add(scrSpread, BorderLayout.CENTER);

	    sprAa13 = new Spread();
	    scrSpread.setViewportView(sprAa13);

        lblVersaoCria = new Label();
        lblVersaoCria.setText("Versão de Criação");
        pnlAa12.add(lblVersaoCria, new CellConstraints(12, 4));

        txtAa12vercria = new TextFieldString();
        // Read-only here; its text comes from the loaded record or from lastNumVersao, and
        // comporObjeto parses it with Integer.parseInt to find the Aa24, so it must hold digits
        // when saving.
        txtAa12vercria.setEditable(false);
        pnlAa12.add(txtAa12vercria, new CellConstraints(14, 4));

        // Column names given here are the keys later passed to getValueAt, setValueAt and
        // setCellEnabled, so renaming a column means updating those literals in every method
        // below.
        sprAa13.adicionaColuna(new ColunaInteger().setNome("Nº").setLarguraTexto(3).setEditavel(false));
        sprAa13.adicionaColuna(new ColunaDecimal(1, true, new Decimal(0), new Decimal(9999.9)).setNome("Tamanho")
                .setLarguraTexto(7));
        // Each option starts with a one-character type code before the dash; comporObjeto keeps
        // only that first character, so "&-Long" becomes "&", and validarRegistro tests the text
        // for "&" when an FK is set.
        sprAa13.adicionaColuna(new ColunaComboBox(new Object[]{"$-String", "M-Memorando", "#-Double", "D-Data",
                        "%-Integer", "&-Long", "H-Hora", "T-Data/Hora", "Q-Qtde Minutos"}, false, 1).setNome("Tipo")
                        .setLarguraTexto(14));
        sprAa13.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(20));
        sprAa13.adicionaColuna(new ColunaCheckBox(false).setNome("Requerido").setLarguraTexto(7));
        sprAa13.adicionaColuna(new ColunaString(200).setNome("Descrição").setLarguraTexto(30));
        sprAa13.adicionaColuna(new ColunaString(200).setNome("Observação").setLarguraTexto(12));
        sprAa13.adicionaColuna(new ColunaInteger().setNome("Versão de Criação").setLarguraTexto(13).setEditavel(false));
        sprAa13.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("FK").setLarguraTexto(15));
        sprAa13.adicionaColuna(new ColunaString(50).setNome("Conteúdo Inicial").setLarguraTexto(13));
        // checkLegendaAction and botaoCadastrarAction are instance field initializers, which run
        // after the super constructor returns and before this body, so they are already assigned
        // when passed here.
        sprAa13.adicionaColuna(new ColunaCheckBox(false, checkLegendaAction).setNome("Legenda"));
        sprAa13.adicionaColuna(new ColunaBotao("Cadastrar", botaoCadastrarAction).setNome("Compor Legenda"));
        sprAa13.adicionaColuna(new ColunaObject().setNome("Aa131"));
        // Instancia keeps the loaded Aa13 for each row; rows added in the grid leave it null,
        // which is how validarRegistro, comporObjeto and the legend button tell new rows from
        // saved ones.
        sprAa13.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

        sprAa13.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With sorting off, row order stays the field order that comporObjeto saves as aa13ordem.
        sprAa13.setPermiteOrdenacao(false);
        sprAa13.configuraSpread();

        // Every inserted row, whether added by the user or by code, is stamped with lastNumVersao
        // in its creation-version column; exibirObjeto writes the stored version over it for
        // loaded rows.
        sprAa13.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                sprAa13.setValueAt(lastNumVersao, e.getRow(), "Versão de Criação");
            }
        });

        // Listener para desativar o botao compor legenda nas linhas inseridas no grid
        sprAa13.getModeloSpread().addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent event) {
                try {
                    // Only INSERT events matter: a newly added row has no saved Instancia, so its
                    // legend button starts disabled, and exibirObjeto re-enables it for loaded
                    // rows whose legend flag is 1.
                    if (event.getType() == TableModelEvent.INSERT) {
                        sprAa13.setCellEnabled(false, event.getFirstRow(), "Compor Legenda");
                    }
                } catch (Exception e) {
                    // Failures while disabling the button are shown through TelaErro rather than
                    // escaping the model event.
                    TelaErro.trataErro(e, "Erro ao compor legenda.");
                }
            }
        });

        // DAOs come from the shared RootDAO factory: aa13Dao resolves FK names, aa24Dao versions,
        // aa25dao the register task and aa14dao unique-key membership.
        aa13Dao = RootDAO.factory.getAa13DAO();
        aa24Dao = RootDAO.factory.getAa24DAO();
        aa25dao = RootDAO.factory.getAa25DAO();
        aa14dao = RootDAO.factory.getAa14DAO();

        this.controleNvgAa13 = new ControleDeNavegacao(Aa13.class);
        // The extra "FK" argument ties the Aa13 lookup to that grid column, whose text
        // comporObjeto later resolves with aa13Dao.findByUniqueKey.
        this.controleNvgAa13.adicionaComponente(this.sprAa13, "aa13.aa13nome", "FK");

        this.controleNvgAa11 = new ControleDeNavegacao(Aa11.class);
        this.controleNvgAa11.adicionaComponente(this.nvgAa12sistema, "aa11.aa11codigo");
        this.controleNvgAa11.adicionaComponente(this.lblAa12sistema, "aa11.aa11descr");

        this.controleNvgAa25 = new ControleDeNavegacao(Aa25.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return new ParametrosWhere("aa25.aa25tipo = :tipo", "tipo", 0);
            }
        };
        this.controleNvgAa25.adicionaComponente(this.nvgAa12tarefacad, "aa25.aa25nome");

        chkRequerEc = new CheckBox();
        chkRequerEc.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        chkRequerEc.setText("Requer empresa centralizadora");
        pnlAa12.add(chkRequerEc, new CellConstraints(2, 6, 7, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

        chkRequerDn = new CheckBox();
        chkRequerDn.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        chkRequerDn.setText("Requer dono para os registros");
        pnlAa12.add(chkRequerDn, new CellConstraints(10, 6, CellConstraints.LEFT, CellConstraints.DEFAULT));

        // txtNivel is inherited from TelaCadastro and hidden on this screen.
        txtNivel.setVisible(false);
        super.setExibeControleThread(true);
        super.getMenu().setMenuImprimirEnabled(true);
        setEntidadesObrigatorias(Aa11.class, Aa24.class);
        setComponenteFocoDefault(txtAa12nome); 

        super.setFocusOrder(txtAa12nome, txtAa12descr, nvgAa12sistema,
                            txtAa12vercria, chkRequerEc, chkRequerDn,
                            txtAa12obs, sprAa13);
        
        super.getMenu().setMenuConfiguraEnabled(false);
        
        // Fora da conexao samdic, desabilita Alterar, Novo e Excluir
        if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
        	super.getMenu().setMenuAlteraEnabled(false);
            super.getMenu().setMenuNovoEnabled(false);
            super.getMenu().setMenuExcluirEnabled(false);
		}
        
        // Read last, after every widget exists; the value feeds the rowInserted listener,
        // operarTela, executaIncluir and the default rows.
        lastNumVersao = aa24Dao.findLastVersao().getAa24numversao();
    }

    @Override
    protected void windowLoad() {
        if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
            Integer ultimaVersao = RootDAO.factory.getSamDicDAO().findUltimaVersaoCompilada();
            if (lastNumVersao.compareTo(ultimaVersao) <= 0) {
            }
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec object) {
        // The record must carry Aa11 and Aa24, since both are dereferenced without a null check.
        Aa12 aa12 = (Aa12) object;

        this.txtAa12nome.setValor(aa12.getAa12nome());
        this.txtAa12descr.setValor(aa12.getAa12descr());
        this.controleNvgAa11.setObjetoIdTextFieldNavegacao(aa12.getAa11().getAa11id());
        this.txtAa12vercria.setValor(aa12.getAa24().getAa24numversao());
        // Flags are stored as int; only 1 shows as checked, and any other value shows as
        // unchecked.
        this.chkRequerEc.setSelected(aa12.getAa12requerec() == 1);
        this.chkRequerDn.setSelected(aa12.getAa12requerdn() == 1);
        this.txtAa12obs.setValor(aa12.getAa12obs());
        // aa12tarefacad holds the Aa25 unique-key text, which comporObjeto stores back from the
        // field; here it becomes an id, and an unknown key clears the field just as null does.
        if (aa12.getAa12tarefacad() != null) {
            Aa25 aa25 = this.aa25dao.findByUniqueKey(aa12.getAa12tarefacad());
            this.controleNvgAa25.setObjetoIdTextFieldNavegacao(aa25 == null ? null : aa25.getAa25id());
        }
        else {
            this.controleNvgAa25.setObjetoIdTextFieldNavegacao(null);
        }

        this.sprAa13.limpaComponente();
        int i = 0;
        // Sorting by aa13ordem gives the saved order. A TreeSet treats a compare result of 0 as
        // the same element, so the values must be distinct, which comporObjeto ensures by
        // numbering rows 1, 2, 3.
        Set<Aa13> aa13set = new TreeSet<Aa13>(new Comparator<Aa13>() {
            @Override
            public int compare(Aa13 o1, Aa13 o2) {
                return o1.getAa13ordem().compareTo(o2.getAa13ordem());
            }
        });
        aa13set.addAll(aa12.getAa13s());
        for (Aa13 aa13 : aa13set) {
            if (aa13 == null)
                continue;
            // i advances only after a row is added, so it always equals the index of the row just
            // created.
            this.sprAa13.addRow();
            // The entity goes into Instancia so comporObjeto can update this same Aa13, and
            // validarRegistro and the legend button can tell saved rows from new ones.
            this.sprAa13.setValueAt(aa13, i, "Instancia");
            this.sprAa13.setValueAt(i + 1, i, "Nº");
            this.sprAa13.setValueAt(aa13.getAa13tamanho(), i, "tamanho");
            this.sprAa13.setValueAt(aa13.getAa13tipo(), i, "tipo");
            this.sprAa13.setValueAt(aa13.getAa13nome(), i, "nome");
            this.sprAa13.setValueAt(aa13.getAa13obs(), i, "observação");
            this.sprAa13.setValueAt(aa13.getAa13req() == 1, i, "requerido");
            this.sprAa13.setValueAt(aa13.getAa13descr(), i, "descrição");
            this.sprAa13.setValueAt(aa13.getAa13() == null ? null : aa13.getAa13().getAa13nome(), i, "fk");
            this.sprAa13
                    .setValueAt(aa13.getAa24() == null ? null : aa13.getAa24().getAa24numversao(), i, "versão de criação");
            this.sprAa13.setValueAt(aa13.getAa13coninit(), i, "conteúdo inicial");
            boolean legenda = aa13.getAa13legenda() == 1;
            this.sprAa13.setValueAt(legenda, i, "legenda");
            // addRow fired the INSERT listener that disabled this button, so it is re-enabled here
            // only when the field's legend flag is 1.
            this.sprAa13.setCellEnabled(legenda, i, "Compor Legenda"); 

            i++;
        }
    }

    @Override
    protected void operarTela() {
        this.txtAa12vercria.setEditable(false);

        // Na conexao samdic, em alteracao bloqueia a versao de criacao e
        // o nome de tabelas ja compiladas
        if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
            // Example: with a record creation version of 12 and a last compiled version of 12, the
            // test 12 <= 12 locks the name; with version 13 the name stays editable. parseInt
            // needs the version field filled, which exibirObjeto does.
            if (this.getOperacao().equalsIgnoreCase("a")) {
                this.sprAa13.setColumnEnabled(false, "Versão de Criação");

                Integer ultimaVersao = RootDAO.factory.getSamDicDAO().findUltimaVersaoCompilada();
                if (Integer.parseInt(this.txtAa12vercria.getValorString()) <= ultimaVersao) {
                    this.txtAa12nome.setEditable(false);
                }
                else {
                    this.txtAa12nome.setEditable(true);
                }
            }
            else {
                this.txtAa12nome.setEditable(true);

            }
        }
        // A new record starts with lastNumVersao as its creation version.
        if (super.getOperacao().equals("i")) {
            this.txtAa12vercria.setValor(lastNumVersao);
        }
    }

    @Override
    protected void executaIncluir(boolean operacaoModal) {
        // The version is set after the superclass call, so the field holds lastNumVersao once the
        // insert begins.
        super.executaIncluir(operacaoModal);
        this.txtAa12vercria.setValor(lastNumVersao);
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

        // verifica se campos da spread estao populados
            
        Set<String> campos = new HashSet<String>();
        // Rows are checked top to bottom, and the first problem throws a ValidacaoSpreadException
        // carrying the row and column; nothing after it is checked.
        for (int i = 0; i < this.sprAa13.getModeloSpread().getRowCount(); i++) {
            if (sprAa13.getValueAt(i, "tamanho") == null) {
                throw new ValidacaoSpreadException("O tamanho do campo deve ser preenchido", sprAa13, i, "tamanho");
            }

            if (sprAa13.getValueAt(i, "nome") == null) {
                sprAa13.editarCelula(i, "nome");
                throw new ValidacaoSpreadException("O nome do campo deve ser preenchido", sprAa13, i, "nome");
            }

            // Names are compared lower-cased and passed through StringUtils.retirarAcentos, the
            // same form comporObjeto saves, so "Valor" after "valor" counts as a repeat.
            String campo = (String) sprAa13.getValueAt(i, "nome");

            // verifica se campo estah repetido
            if (campos.size() > 0 && campos.contains(StringUtils.retirarAcentos(campo.toLowerCase()))) {
                sprAa13.editarCelula(i, "nome");
                throw new ValidacaoSpreadException("Nome de campo repetido", sprAa13, i, "nome");
            }

            // Only a space character is rejected here; a name is recorded in campos only after
            // passing both the duplicate and the space checks.
            if (campo.contains(" ")) {
                sprAa13.editarCelula(i, "nome");
                throw new ValidacaoSpreadException("Nome de campo com espaço.", sprAa13, i, "nome");
            }
            campos.add(StringUtils.retirarAcentos(campo.toLowerCase()));

            if (sprAa13.getValueAt(i, "descrição") == null) {
                sprAa13.editarCelula(i, "descrição");
                throw new ValidacaoSpreadException("A descrição do campo deve ser preenchido", sprAa13, i, "descrição");
            }

            // An FK is accepted only when the Tipo text contains "&": "&-Long" or a seeded "&"
            // passes, "%-Integer" fails. Editing starts on the FK cell while the exception names
            // the tipo column.
            if (sprAa13.getValueAt(i, "FK") != null && !sprAa13.getValorString(i, "Tipo").contains("&")) {
                sprAa13.editarCelula(i, "FK");
                throw new ValidacaoSpreadException("Os campos FK devem ser do tipo Long", sprAa13, i, "tipo");
            }

            // Only rows with a saved Instancia are checked against unique keys, since new rows
            // have no aa13id yet.
            Aa13 aa13 = (Aa13) sprAa13.getValueAt(i, "instancia");

            if (aa13 != null) {
                // A saved field may be left unchecked as Requerido only if aa14dao reports it is
                // in no unique key.
                if (!sprAa13.getValorBoolean(i, "Requerido")) {
                    if (aa14dao.isCampoInUniqueKey(aa13.getAa13id())) {
                        sprAa13.editarCelula(i, "Requerido");
                        throw new ValidacaoSpreadException("O campo " + aa13.getAa13nome() + " não pode ser NULL pois "
                                + "faz parte de uma chave única", sprAa13, i, "Requerido");
                    }
                }
            }

        }

    }


    @Override
    protected void posSalvar(boolean operacaoModal) {
        // Table names are upper-cased before testing CGS9001BO's two name sets, so the stored case
        // does not matter.
        super.posSalvar(operacaoModal);
        Aa12 aa12 = (Aa12) super.getRegistro();

        if (CGS9001BO.tabelasCopiaFk.contains(aa12.getAa12nome().toUpperCase())
                || CGS9001BO.tabelasCopiaSimples.contains(aa12.getAa12nome().toUpperCase())) {
            Mensagem.exibirMensagem("A tabela que foi alterada pode ser copiada através da tarefa CGS9001,\n"
                    + "verifique se não é necessário alterar o código fonte da tarefa de cópia", TipoMensagem.WARNING);
        }
        // sqlsManuais is filled by comporObjeto only for alterations; for inserts it is null and
        // nothing is shown.
        if (this.sqlsManuais != null && this.sqlsManuais.length() > 0) {
            Mensagem.exibirMensagem("Alterações que devem ser feitas manualmente via SQL:\n" + sqlsManuais.toString(), TipoMensagem.WARNING);
        }
    }


    /**
     * Este Metodo eh executado em uma thread
     */
    @Override
    protected void comporObjeto(EntidadeMultitec object) throws ThreadCanceladaException {
        // Copies the header widgets into aa12, then rebuilds aa13s from the grid: the set is
        // cleared and every row is added back in row order. Reusing each row's Instancia keeps
        // saved fields as the same entities, while rows without one get a new Aa13.
        Aa12 aa12 = (Aa12) object;

        aa12.setAa12nome(this.txtAa12nome.getValorString());
        aa12.setAa12descr(this.txtAa12descr.getValorString());
        aa12.setAa11((Aa11) this.controleNvgAa11.getObjeto());
        // The creation version text is parsed and looked up by unique key, so the field must hold
        // a number.
        aa12.setAa24(aa24Dao.findByUniqueKey(Integer.parseInt(this.txtAa12vercria.getValorString())));
        aa12.setAa12requerec(this.chkRequerEc.isSelected() ? 1 : 0);
        aa12.setAa12requerdn(this.chkRequerDn.isSelected() ? 1 : 0);
        aa12.setAa12obs(this.txtAa12obs.getValorString());
        // The register task is stored as the lookup field's text, the same key exibirObjeto
        // resolves with aa25dao.findByUniqueKey.
        aa12.setAa12tarefacad(this.nvgAa12tarefacad.getValorString());

        if (aa12.getAa13s() != null) {
            aa12.getAa13s().clear();
        }
        int ordemAa13 = 1;
        Aa13 aa13 = null;

        for (int i = 0; i < this.sprAa13.getModeloSpread().getRowCount(); i++) {
            // Checked once per row, so a cancelled save stops between rows with
            // ThreadCanceladaException.
            if (super.isCancelado())
                throw new ThreadCanceladaException();

            aa13 = sprAa13.getValueAt(i, "Instancia") == null ? new Aa13() : (Aa13) sprAa13.getValueAt(i, "Instancia");
            // ordemAa13 runs 1, 2, 3 in row order, which keeps the values distinct for
            // exibirObjeto's TreeSet.
            aa13.setAa13ordem(ordemAa13);
            aa13.setAa13tamanho(this.sprAa13.getValorDecimal(i, "Tamanho"));
            // Keeps the one-character type code: a combo value "#-Double" stores "#", and a seeded
            // "&" stays "&".
            aa13.setAa13tipo(((String) this.sprAa13.getValueAt(i, "Tipo")).substring(0, 1));
            // Same lower-case, accent-stripped form that validarRegistro used for its duplicate
            // check.
            aa13.setAa13nome(this.sprAa13.getValueAt(i, "Nome") == null ? null : StringUtils
                    .retirarAcentos(((String) this.sprAa13.getValueAt(i, "Nome")).toLowerCase()));
            aa13.setAa13obs((String) this.sprAa13.getValueAt(i, "Observação"));
            aa13.setAa13req(((Boolean) sprAa13.getValueAt(i, "Requerido")) ? 1 : 0);
            aa13.setAa13descr((String) this.sprAa13.getValueAt(i, "Descrição"));
            // The FK text is the aa13nome of the referenced field, resolved to that Aa13 through
            // aa13Dao; an empty cell clears the link.
            aa13.setAa13(this.sprAa13.getValueAt(i, "FK") == null ? null : aa13Dao
                    .findByUniqueKey((String) this.sprAa13.getValueAt(i, "fk")));
            // The creation version cell is an Integer resolved to its Aa24; a null cell leaves the
            // field without one.
            aa13.setAa24(this.sprAa13.getValueAt(i, "versão de criação") == null ? null : aa24Dao
                    .findByUniqueKey((Integer) this.sprAa13.getValueAt(i, "versão de criação")));
            aa13.setAa13coninit((String) this.sprAa13.getValueAt(i, "conteúdo inicial"));
            aa13.setAa13legenda(((Boolean) this.sprAa13.getValueAt(i, "legenda")) ? 1 : 0);

            aa12.addToAa13s(aa13);
            ordemAa13++;
            super.setMensagem("Salvando registro " + aa13.getAa13nome());
        }

        // Cleared first so an insert, which builds no list, never shows text from an earlier save.
        this.sqlsManuais = null;
        // Em alteracao, lista as mudancas de colunas (exclusao, tamanho, nome,
        // requerido e tipo) que devem ser feitas manualmente via SQL
        if (this.getOperacao().equalsIgnoreCase("a")) {
            // Runs only for alterations and shows its own warning; a failure inside it does not
            // stop the save.
            validarCustomizacao(this.txtAa12nome.getValorString());

            this.sqlsManuais = new StringBuilder();
            	// Ids the PersistSet lists in getIdsADeletar become "Dropar a coluna" lines, named
            	// through aa13Dao.findNomeById.
            	for (long idDeletar : ((PersistSet<Aa13>) aa12.getAa13s()).getIdsADeletar()) 
                {
            		this.sqlsManuais.append(" - Dropar a coluna ").append(aa13Dao.findNomeById(idDeletar)).append("\n");
                }

                for (Iterator<Aa13> iterator = ((PersistSet<Aa13>) aa12.getAa13s()).iterator(); iterator.hasNext();) {
                  aa13 = iterator.next();

                  // Alterar colunas da tabela
                  if (aa13.ormIsAlterado() && aa13.getAa13id() != null) {
                      for (Integer nomeAlterado : aa13.ormGetPropriedadesAlteradas()) {
                          if (aa13.ormGetPropriedades()[nomeAlterado].getNome().equalsIgnoreCase("aa13tamanho")) 
                          {
                              this.sqlsManuais.append(" - Alterar o TAMANHO coluna ").append(aa13.getAa13nome()).append("\n");
                          } 
                          else if (aa13.ormGetPropriedades()[nomeAlterado].getNome().equalsIgnoreCase("aa13nome")) 
                          {
                              this.sqlsManuais.append(" - Alterar o NOME coluna ").append(aa13.getAa13nome()).append("\n");
                          }
                          else if (aa13.ormGetPropriedades()[nomeAlterado].getNome().equalsIgnoreCase("aa13req")) 
                          {
                              this.sqlsManuais.append(" - Alterar o REQUERIDO coluna ").append(aa13.getAa13nome()).append("\n");
                          } 
                          else if (aa13.ormGetPropriedades()[nomeAlterado].getNome().equalsIgnoreCase("aa13tipo")) 
                          {
                              this.sqlsManuais.append(" - Alterar o TIPO coluna ").append(aa13.getAa13nome()).append("\n");
                          }
                      }
                  }
              }
        }

    }

    @Override
    protected void executaImprimir() {
        try {
            // The listing screen opens with this screen as owner; any failure is reported through
            // TelaErro instead of propagating.
            new SamDic03L1(this).setVisible(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tela de Listagem de Tabelas");
        }
    }
    
    /**
     * Runs on focus loss and seeds default rows only in insert mode, with an empty grid and a
     * non-empty name, so once rows exist it does nothing more.
     */
    private void txtAa12nome(final FocusEvent e) {
        if (super.getOperacao().equalsIgnoreCase("i") && sprAa13.getRowCount() == 0
                && this.txtAa12nome.getValorString() != null && this.txtAa12nome.getValorString().length() > 0) {

            // Every path adds an id row (Long) and a versao row (Integer). Then comes an empresa
            // row for names of exactly 4 characters not starting with AA, then one FK row for
            // names longer than 4, or else di, du and nv rows. Example: ABCD gives abcdid,
            // abcdversao, abcdempresa, abcddi, abcddu, abcdnv; AA99 skips empresa; ABCDE gives
            // abcdeid, abcdeversao and abcde.
            int i = 0;
            sprAa13.addRow();
            sprAa13.setValueAt(i + 1, i, "Nº");
            sprAa13.setValueAt(9, i, "tamanho");
            // The type is written as the bare code rather than a combo entry; comporObjeto's
            // substring(0, 1) yields the same code either way, and the "&" test in validarRegistro
            // passes.
            sprAa13.setValueAt("&", i, "tipo");
            sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase() + "id", i, "nome");
            sprAa13.setValueAt(true, i, "requerido");
            sprAa13.setValueAt("Identificador", i, "descrição");
            sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
            i++;

            sprAa13.addRow();
            sprAa13.setValueAt(i + 1, i, "Nº");
            sprAa13.setValueAt(9, i, "tamanho");
            sprAa13.setValueAt("%", i, "tipo");
            sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase() + "versao", i, "nome");
            sprAa13.setValueAt(true, i, "requerido");
            sprAa13.setValueAt("Versão", i, "descrição");
            sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
            i++;

            /* 
             * Só cria coluna aa65empresa para tabelas SAM, que não são do AA 
             */
            if (this.txtAa12nome.getValorString().length() == 4 && !this.txtAa12nome.getValorString().substring(0, 2).equalsIgnoreCase("AA")) {
                sprAa13.addRow();
                sprAa13.setValueAt(i + 1, i, "Nº");
                sprAa13.setValueAt(9, i, "tamanho");
                sprAa13.setValueAt("&", i, "tipo");
                sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase() + "empresa", i, "nome");
                sprAa13.setValueAt(true, i, "requerido");
                sprAa13.setValueAt("Id da empresa", i, "descrição");
                sprAa13.setValueAt("aa65id", i, "fk");
                sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
                i++;
            }

            // So Cria campo id de FK para tabelas com mais de 4 caracteres
            if (this.txtAa12nome.getValorString().length() > 4) {
                sprAa13.addRow();
                sprAa13.setValueAt(i + 1, i, "Nº");
                sprAa13.setValueAt(9, i, "tamanho");
                sprAa13.setValueAt("&", i, "tipo");
                sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase(), i, "nome");
                sprAa13.setValueAt(true, i, "requerido");
                sprAa13.setValueAt("Id d", i, "descrição");
                // The FK target drops the last character of the name and appends id, so ABCDE
                // points to abcdid.
                sprAa13.setValueAt(
                        this.txtAa12nome.getValorString().substring(0, this.txtAa12nome.getValorString().length() - 1)
                                .toLowerCase() + "id", i, "fk");
                sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
                i++;
            }
            else {
                sprAa13.addRow();
                sprAa13.setValueAt(i + 1, i, "Nº");
                sprAa13.setValueAt(10, i, "tamanho");
                sprAa13.setValueAt("D", i, "tipo");
                sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase() + "di", i, "nome");
                sprAa13.setValueAt(false, i, "requerido");
                sprAa13.setValueAt("Data de inativação", i, "descrição");
                sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
                i++;

                sprAa13.addRow();
                sprAa13.setValueAt(i + 1, i, "Nº");
                sprAa13.setValueAt(19, i, "tamanho");
                sprAa13.setValueAt("$", i, "tipo");
                sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase() + "du", i, "nome");
                sprAa13.setValueAt(true, i, "requerido");
                sprAa13.setValueAt("Data e usuário da última manutenção", i, "descrição");
                sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
                i++;

                sprAa13.addRow();
                sprAa13.setValueAt(i + 1, i, "Nº");
                sprAa13.setValueAt(1, i, "tamanho");
                sprAa13.setValueAt("%", i, "tipo");
                sprAa13.setValueAt(this.txtAa12nome.getValorString().toLowerCase() + "nv", i, "nome");
                sprAa13.setValueAt(true, i, "requerido");
                sprAa13.setValueAt("Nível de acesso do registro", i, "descrição");
                sprAa13.setValueAt(lastNumVersao, i, "Versão de Criação");
                i++;

            }

        }
    }
    

    /**
     * Abre popUp para manutenção de legendas da coluna da spread
     * @param e evento do botao da spread.
     */
    private void do_botaoCadastrar_ActionPerformed(ActionEvent e) {
        try {
	        // Nothing happens without a selected row; rows without a saved Instancia get a message
	        // instead of the legend popup, since SamDic03P1 is given that Aa13.
	        if (sprAa13.getSelectedRow() > -1) {
	        	Aa13 aa13 = (Aa13) sprAa13.getValueAt(sprAa13.getSelectedRow(), "Instancia");
	        	if (aa13 != null) 
	        		new SamDic03P1(this, aa13).setVisible(true);
	        	else
	        		Mensagem.exibirMensagem("É necessário gravar campos antes das legendas.");
	        }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar legendas.");
        }
    }

    /**
     * Shared by every row's Compor Legenda button; the row comes from the grid selection, not from
     * the event.
     */
    private Action botaoCadastrarAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent e) {
            do_botaoCadastrar_ActionPerformed(e);
        }
    };

    /**
     *  CheckBox da legenda.
     *  Controla a habilitacao do botao da spread.
     */
    private Action checkLegendaAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent event) {
            try {
                // The event source is cast to CheckBox, and the row affected is the grid's
                // selected row.
                CheckBox checkLegenda = (CheckBox) event.getSource();
                if (checkLegenda.isSelected()) {
                    sprAa13.setCellEnabled(true, sprAa13.getSelectedRow(), "Compor Legenda");
                } else {
                    sprAa13.setCellEnabled(false, sprAa13.getSelectedRow(), "Compor Legenda");
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao ativar botão da spread.");
            }
        }
    };

    /**
     * Verificar arquivo de customizacoes e exibir uma mensagem de alerta.
     */
    private void validarCustomizacao(String nomeTabela) {
        // Reads a fixed text file line by line, each line holding a table and a project separated
        // by colons; lines with fewer than two tokens are skipped and extra tokens are ignored.
        // Example: lines ABCD:p1 and abcd:p2 for table abcd build "p1, p2, " and one warning. Any
        // exception, such as a missing file, only shows a generic warning.
        try {
            File file = new File("M:\\On Demand\\tabelasCustom.txt");
            try (BufferedReader buffRead = new BufferedReader(new FileReader(file))) {

                String projetosCustom = "";
                String linha = buffRead.readLine();

                while (linha != null) {
                    StringTokenizer tokenizer = new StringTokenizer(linha, ":");
                    if (tokenizer.countTokens() >= 2) {
                        String tabelaLinha = tokenizer.nextToken();
                        String projeto = tokenizer.nextToken();

                        if (tabelaLinha.equalsIgnoreCase(nomeTabela)) {
                            projetosCustom += projeto + ", ";
                        }
                    }
                    linha = buffRead.readLine();
                }
                if (projetosCustom.length() > 0) {
                    Mensagem.exibirMensagem("ATENÇÃO: Esta tabela possui customização para os projetos: "
                            + projetosCustom + " favor avisar a On Demand", TipoMensagem.WARNING);
                }
            }
        } catch (Exception e) {
            Mensagem.exibirMensagem("Erro ao validar customizações", TipoMensagem.WARNING);
        }
    }

    // Gets

    public Panel getPnlCadastro() {
        return pnlCadastro;
    }

    public Label getLblAa12sistema() {
        return lblAa12sistema;
    }

    public Label getLblDescr() {
        return lblDescr;
    }

    public Label getLblNome() {
        return lblNome;
    }

    public Label getLblObs() {
        return lblObs;
    }

    public Label getLblSistema() {
        return lblSistema;
    }

    public TextFieldNavegacao getNvgAa12sistema() {
        return nvgAa12sistema;
    }

    public TextFieldString getTxtAa12descr() {
        return txtAa12descr;
    }

    public TextFieldString getTxtAa12nome() {
        return txtAa12nome;
    }

    public TextArea getTxtAa12obs() {
        return txtAa12obs;
    }

    public Panel getPnlAa12() {
        return pnlAa12;
    }

    public ScrollPane getScrSpread() {
        return scrSpread;
    }

    public Spread getSprAa13() {
        return sprAa13;
    }

    public Label getLblVersaoCria() {
        return lblVersaoCria;
    }

    public CheckBox getChkRequerDn() {
        return chkRequerDn;
    }

    public CheckBox getChkRequerEc() {
        return chkRequerEc;
    }
}
