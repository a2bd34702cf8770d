/*
 * A modal Swing editing screen for one Aa14 record, titled as an index, and its Aa141 rows. The
 * Aa14 part holds a name, a type, an owning Aa12 table, an Aa24 creation version, a cascade mode
 * and an order-by text; each Aa141 row points to an Aa13 field and, for the foreign-key type, a
 * related Aa13 field. The overridden hooks split the work: windowLoad builds the lookups,
 * exibirObjeto copies an entity into the widgets and grid, validarRegistro checks the grid, and
 * comporObjeto writes the widgets back into the entity. The type combo's selected index is the
 * shared switch: validation, composition and habilitaDesabilitaCampos all branch on it.
 * ultimaVersao is read once when the screen is built and seeds the creation version of new
 * records.
 */
package sam.cliente.swing.tarefas.samdic;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa13DAO;
import sam.dao.cas.Aa141DAO;
import sam.dao.cas.Aa24DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa13;
import sam.vo.cas.Aa14;
import sam.vo.cas.Aa141;

/**
 * The screen's entity is an Aa14 created in the constructor; all hooks cast the EntidadeMultitec
 * they receive back to Aa14.
 */
public class SamDic04 extends TelaCadastro {
    private ScrollPane scrSpread;
    private Spread sprAa141;
    private TextFieldString txtAa14vercria;
    private Label lblAa14tabela;
    private TextFieldNavegacao nvgAa14tabela;
    private Label lblVerCria;
    private Label lblTabela;
    private ComboBox cmbAa14tipo;
    private TextFieldString txtAa14nome;
    private Label lblTipo;
    private Label lblNome;
    private Panel pnlAa141;
    private Panel pnlAa14;
    private Panel pnlCadastro;
    private Label lblCascade;
    private ComboBox cmbCascade;
    private Label lblOrderBy;
    private TextFieldString txtOrderBy;
    private ControleDeNavegacao controleNvgAa12;
    private ControleDeNavegacao controleNvgAa13Campo;
    private Aa13DAO aa13Dao;
    private Aa141DAO aa141Dao;
    /**
     * Recomputed by each habilitaDesabilitaCampos call; it ends true only when the type combo is
     * at index 3 (foreign key).
     */
    private Boolean ativarCampos = false;
    private Aa24DAO aa24dao;
    /**
     * Latest Aa24 version number, fetched once in the constructor, so a screen left open does not
     * see versions created afterwards.
     */
    private Integer ultimaVersao;

    public SamDic04() {
        this(null);
    }

    public SamDic04(Frame frame) {
        super(frame, new Aa14());
        setName("SamDic04");
        setTitle("SamDic04 - Índices");
        getPnlPrincipal().setLayout(new BorderLayout());
        setBounds(100, 100, 800, 600);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        setModal(true);
        pnlCadastro = new Panel();
        pnlCadastro.setLayout(new BorderLayout());
        getPnlPrincipal().add(pnlCadastro, BorderLayout.CENTER);
        pnlAa14 = new Panel();
        // Nineteen columns alternate gaps and content, so content sits in the even columns 2 to
        // 18. The seven rows put the three form lines in rows 2, 4 and 6. For example,
        // CellConstraints(4, 4, 3, 1) spans columns 4 to 6 of the second line.
        pnlAa14.setLayout(new FormLayout(new ColumnSpec[]{FormFactory.RELATED_GAP_COLSPEC, FormFactory.DEFAULT_COLSPEC, FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("69dlu"), FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("27dlu"), FormFactory.RELATED_GAP_COLSPEC, FormFactory.DEFAULT_COLSPEC, FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("45dlu"), FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("17dlu"), FormFactory.RELATED_GAP_COLSPEC, FormFactory.DEFAULT_COLSPEC, FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("55dlu"), FormFactory.RELATED_GAP_COLSPEC, new ColumnSpec("default:grow(1.0)"), FormFactory.RELATED_GAP_COLSPEC}, new RowSpec[]{FormFactory.RELATED_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.RELATED_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.RELATED_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.RELATED_GAP_ROWSPEC}));
        pnlCadastro.add(pnlAa14, BorderLayout.NORTH);
        lblNome = new Label();
        lblNome.setText("Nome");
        pnlAa14.add(lblNome, new CellConstraints(2, 2));
        lblTipo = new Label();
        lblTipo.setText("Tipo");
        pnlAa14.add(lblTipo, new CellConstraints(2, 4));
        txtAa14nome = new TextFieldString();
        txtAa14nome.setMaxLength(15);
        pnlAa14.add(txtAa14nome, new CellConstraints(4, 2));
        // Each item's position equals its leading digit, so index 1 is unique key and index 3 is
        // foreign key. comporObjeto stores the index itself as aa14tipo, and the checks elsewhere
        // compare against these numbers.
        cmbAa14tipo = new ComboBox(new Object[]{
                "0-Primary Key (PK)",
                "1-Unique Key (UK)",
                "2-Multiply Key (MK)",
                "3-Foreign Key (FK)"
        });
        // Changing the type re-runs habilitaDesabilitaCampos, so cascade and order-by follow the
        // chosen type at once.
        cmbAa14tipo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                cmbAa14tipoItemStateChanged(event);
            }
        });
        pnlAa14.add(cmbAa14tipo, new CellConstraints(4, 4, 3, 1));
        lblTabela = new Label();
        lblTabela.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTabela.setText("Tabela");
        pnlAa14.add(lblTabela, new CellConstraints(8, 2));
        lblVerCria = new Label();
        lblVerCria.setText("Versão de Criação");
        pnlAa14.add(lblVerCria, new CellConstraints(8, 4));
        // Filled by controleNvgAa12. Its value is also the :tabela parameter that limits the field
        // lookup, so the table must be chosen before fields can be picked.
        nvgAa14tabela = new TextFieldNavegacao(new TextFieldString(10, true));
        pnlAa14.add(nvgAa14tabela, new CellConstraints(10, 2, 3, 1));
        lblAa14tabela = new Label();
        lblAa14tabela.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlAa14.add(lblAa14tabela, new CellConstraints(14, 2, 5, 1, CellConstraints.DEFAULT, CellConstraints.FILL));
        txtAa14vercria = new TextFieldString();
        // Read-only: it is set from ultimaVersao on insert or from the record's Aa24 on display.
        // comporObjeto parses it back to find the Aa24.
        txtAa14vercria.setEditable(false);
        pnlAa14.add(txtAa14vercria, new CellConstraints(10, 4, 3, 1));
        lblCascade = new Label();
        lblCascade.setText("Cascade");
        pnlAa14.add(lblCascade, new CellConstraints(2, 6));
        // The selected index is stored as aa14cascade, and a null cascade is shown as index 0.
        cmbCascade = new ComboBox(new String[]{
                "0-Sem List",
                "1-List não cascade",
                "2-List cascade"
        });
        pnlAa14.add(cmbCascade, new CellConstraints(4, 6, 3, 1));
        lblOrderBy = new Label();
        lblOrderBy.setText("Order By");
        pnlAa14.add(lblOrderBy, new CellConstraints(8, 6));
        txtOrderBy = new TextFieldString();
        txtOrderBy.setMaxLength(100);
        pnlAa14.add(txtOrderBy, new CellConstraints(10, 6, 9, 1));
        pnlAa141 = new Panel();
        pnlAa141.setLayout(new BorderLayout());
        pnlCadastro.add(pnlAa141);
        scrSpread = new ScrollPane();
        pnlAa141.add(scrSpread);
        sprAa141 = new Spread();
        scrSpread.setViewportView(sprAa141);
        // Only Campo is edited by the user; the description and relational columns are filled by
        // the controleNvgAa13Campo mapping built in windowLoad.
        sprAa141.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Campo").setLarguraTexto(30));
        sprAa141.adicionaColuna(new ColunaString(50).setNome("Descrição do Campo").setEditavel(false));
        sprAa141.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Campo Relacional").setEditavel(false).setLarguraTexto(30));
        sprAa141.adicionaColuna(new ColunaString(50).setNome("Descrição do Campo Relacional").setEditavel(false));
        // The hidden Id column keeps each row's Aa141id, which comporObjeto uses to reload the
        // child entity through aa141Dao.
        sprAa141.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        sprAa141.configuraSpread();
        // The relational field is not typed in: it arrives through the aa13fk join, meaning it is
        // the foreign key declared on the chosen field itself.
        sprAa141.setColumnEnabled(false, "Campo Relacional");
        getMenu().setMenuConfiguraEnabled(false);
        txtNivel.setVisible(false);
        // With any connection other than "samdic", new, alter and delete are disabled, which
        // leaves the screen for browsing only.
        if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
            getMenu().setMenuAlteraEnabled(false);
            getMenu().setMenuNovoEnabled(false);
            getMenu().setMenuExcluirEnabled(false);
        }
        aa24dao = RootDAO.factory.getAa24DAO();
        ultimaVersao = aa24dao.findLastVersao().getAa24numversao();
    }

    @Override
    protected void windowLoad() {
        aa141Dao = RootDAO.factory.getAa141DAO();
        aa13Dao = RootDAO.factory.getAa13DAO();
        // Inner-joins the owning table for filtering and left-joins the field's aa13fk, so a field
        // without a foreign key still appears, with empty relational columns.
        controleNvgAa13Campo = new ControleDeNavegacao(Aa13.class, " inner join Aa12 aa12 on aa12.aa12id = aa13.aa13tabela "
                + "left join Aa13 aa13fk on aa13fk.aa13id = aa13.aa13fk ") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer operacao) {
                // Restricts candidate fields to those whose table name equals the current value of
                // nvgAa14tabela.
                return ParametrosWhere.createWhere("aa12.aa12nome = :tabela", "tabela", nvgAa14tabela.getValor());
            }
        };
        // Maps each query column to a grid column, so choosing a field fills its description and
        // its relational field with their description in the same row.
        controleNvgAa13Campo.adicionaComponente(sprAa141, "aa13.aa13nome", "campo", true);
        controleNvgAa13Campo.adicionaComponente(sprAa141, "aa13.aa13descr", "descrição do campo");
        controleNvgAa13Campo.adicionaComponente(sprAa141, "aa13fk.aa13nome", "campo relacional");
        controleNvgAa13Campo.adicionaComponente(sprAa141, "aa13fk.aa13descr", "descrição do campo relacional");

        controleNvgAa12 = new ControleDeNavegacao(Aa12.class);
        controleNvgAa12.adicionaComponente(nvgAa14tabela, "aa12.aa12nome");
        controleNvgAa12.adicionaComponente(lblAa14tabela, "aa12.aa12descr");
        setEntidadesObrigatorias(Aa12.class);
        setComponenteFocoDefault(txtAa14nome);
        super.setExibeControleThread(true);
    }

    @Override
    protected void operarTela() {
        // A new record starts with the latest version as its creation version.
        if (super.getOperacao().equals("i")) {
            txtAa14vercria.setValor(ultimaVersao);
        } else if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic") && getOperacao().equalsIgnoreCase("a")) {
        }

    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        // getAa12 and getAa24 are dereferenced directly, so a displayed record is expected to have
        // both.
        Aa14 aa = (Aa14) multitec;
        txtAa14nome.setValor(aa.getAa14nome());
        controleNvgAa12.setObjetoIdTextFieldNavegacao(aa.getAa12().getAa12id());
        // Picks the combo entry by its leading text, which is the digit of the stored type.
        cmbAa14tipo.setSelectedByStartText(aa.getAa14tipo(), 1);
        txtAa14vercria.setValor(aa.getAa24().getAa24numversao());
        cmbCascade.setSelectedIndex(aa.getAa14cascade() != null ? aa.getAa14cascade() : 0);
        txtOrderBy.setText(aa.getAa14orderby());
        // The grid is cleared first. i counts only rows actually added, so null set entries leave
        // no gaps: for a set holding a, null and b, the rows are 0 and 1.
        sprAa141.limpaComponente();
        int i = 0;
        for (Aa141 aa1 : (Set<Aa141>) aa.getAa141s()) {
            if (aa1 == null) {
                continue;
            }
            sprAa141.addRow();
            sprAa141.setValueAt(aa1.getAa141id(), i, "Id");
            sprAa141.setValueAt(aa1.getAa13ByAa141campo().getAa13nome(), i, "campo");
            sprAa141.setValueAt(aa1.getAa13ByAa141campo().getAa13descr(), i, "descrição do campo");
            // Fields without a relational Aa13 show null in both relational columns.
            sprAa141.setValueAt(aa1.getAa13ByAa141camporel() == null ? null : aa1.getAa13ByAa141camporel().getAa13nome(), i, "campo relacional");
            sprAa141.setValueAt(aa1.getAa13ByAa141camporel() == null ? null : aa1.getAa13ByAa141camporel().getAa13descr(), i, "descrição do campo relacional");
            i++;
        }

    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Collects field names seen so far in the grid to catch duplicates.
        Set cp = new HashSet();
        if (sprAa141.getModeloSpread().getRowCount() <= 0) {
            sprAa141.requestFocus();
            throw new ValidacaoCadastroException("Favor inserir ao menos um campo para este índice", "");
        }

        // For a unique key, each field read from the lookup objects must have aa13req different
        // from 0.
        if (cmbAa14tipo.getSelectedIndex() == 1) {
            for (int i = 0; i < sprAa141.getRowCount(); i++) {
                if (((Aa13) controleNvgAa13Campo.getObjetoInSpread(i)).getAa13req() == 0) {
                    throw new ValidacaoSpreadException("Os campos relacionados na Unique Key devem ser requeridos.", sprAa141, i, "campo");
                }
            }

        }

        // A foreign key may have only one field. The edit cursor is moved to the last row before
        // the error is raised.
        if (cmbAa14tipo.getSelectedIndex() == 3 && sprAa141.getModeloSpread().getRowCount() > 1) {
            sprAa141.editarCelula(sprAa141.getRowCount() - 1, "campo");
            throw new ValidacaoSpreadException("É permitido apenas um campo para um índice foreign key", sprAa141, sprAa141.getRowCount() - 1, "campo");
        }
        // For a foreign key, the single row must carry a relational field, which exists only if
        // the chosen field declares one.
        if (cmbAa14tipo.getSelectedIndex() == 3 && sprAa141.getValueAt(0, "campo relacional") == null) {
            sprAa141.editarCelula(0, "campo");
            throw new ValidacaoSpreadException("Para índice de Foreign Key é obrigatório a inserção de um campo relacional", sprAa141, 0, "campo");
        }
        // Each row must have a field name and must not repeat one. For example, rows a, b, a fail
        // on the third row with "Campo repetido".
        for (int i = 0; i < sprAa141.getModeloSpread().getRowCount(); i++) {
            if (sprAa141.getValueAt(i, "campo") == null) {
                throw new ValidacaoSpreadException("É necessário preencher o campo", sprAa141, i, "campo");
            }
            String campo = (String) sprAa141.getValueAt(i, "campo");
            if (cp.size() > 0) {
                if (cp.contains(campo)) {
                    throw new ValidacaoSpreadException("Campo repetido para este índice", sprAa141, i, "campo");
                } else {
                    cp.add(campo);
                }
            } else {
                cp.add(campo);
            }

            // Repeats the unique-key check through a DAO lookup by name, so the rule is tested
            // against the stored Aa13 as well as the grid object.
            if (cmbAa14tipo.getSelectedIndex() == 1 && aa13Dao.findByUniqueKey((String) sprAa141.getValueAt(i, "campo")).getAa13req() == 0) 
                throw new ValidacaoSpreadException("O Campo para uma unique key não pode ser null", sprAa141, i, "campo");
            
        }

    }

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Aa14 aa = (Aa14) multitec;
        aa.setAa14nome(txtAa14nome.getValorString());
        aa.setAa12((Aa12) controleNvgAa12.getObjeto());
        aa.setAa14tipo(cmbAa14tipo.getSelectedIndex());
        // Integer.valueOf needs the version field to hold a number; it is filled on insert and on
        // display.
        aa.setAa24(aa24dao.findByUniqueKey(Integer.valueOf(txtAa14vercria.getValorString())));
        aa.setAa14cascade(cmbCascade.getSelectedIndex());
        aa.setAa14orderby(txtOrderBy.getValorString());
        // The child set is emptied in place and then rebuilt from the grid, so rows deleted in the
        // grid drop out of the entity.
        if (aa.getAa141s() != null) {
            aa.getAa141s().removeAll(aa.getAa141s());
        }
        Aa141 aa1;
        for (int i = 0; i < sprAa141.getModeloSpread().getRowCount(); i++) {
            // Cancellation is checked per row. Rows already handled stay in the rebuilt set when
            // the exception stops the loop.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // Reloads the child by the hidden Id, then overwrites its field links from the grid
            // values.
            aa1 = aa141Dao.get((Long) sprAa141.getValueAt(i, "Id"));
            super.setMensagem("Salvando registro " + i);
            aa1.setAa13ByAa141campo(sprAa141.getValueAt(i, "campo") == null ? null : aa13Dao.findByUniqueKey((String) sprAa141.getValueAt(i, "campo")));
            // Only the foreign-key type keeps a relational field; every other type clears it.
            if (cmbAa14tipo.getSelectedIndex() == 3) {
                aa1.setAa13ByAa141camporel(sprAa141.getValueAt(i, "campo relacional") == null ? null : aa13Dao.findByUniqueKey((String) sprAa141.getValueAt(i, "campo relacional")));
            } else {
                aa1.setAa13ByAa141camporel(null);
            }
            aa.addToAa141s(aa1);
            super.setMensagem("Salvando registro " + aa1.getAa13ByAa141campo());
        }
    }

    /**
     * Delegates so that both type changes and alter or insert refresh the dependent fields.
     */
    private void cmbAa14tipoItemStateChanged(ItemEvent event) {
        habilitaDesabilitaCampos();
    }

    @Override
    protected void executaAlterar() {
        super.executaAlterar();
        // Runs after the base alter step so cascade and order-by are enabled only for a
        // foreign-key record.
        habilitaDesabilitaCampos();
    }

    @Override
    protected void executaIncluir(boolean copia) {
        super.executaIncluir(copia);
        habilitaDesabilitaCampos();
        // Set again after the base insert step so a new or copied record starts with the latest
        // version.
        txtAa14vercria.setValor(ultimaVersao);
    }

    /**
     * For any type other than foreign key, cascade is reset to index 0 and order-by is cleared, so
     * those values are never saved for other types. Enabling or disabling happens only while the
     * operation is "i" or "a".
     */
    private void habilitaDesabilitaCampos() {
        ativarCampos = false;
        if (cmbAa14tipo.getSelectedIndex() == 3) {
            ativarCampos = true;
        } else {
            ativarCampos = false;
            cmbCascade.setSelectedIndex(0);
            txtOrderBy.setText(null);
        }
        if (super.getOperacao() == "i" || super.getOperacao() == "a") {
            cmbCascade.setHabilitado(ativarCampos);
            txtOrderBy.setHabilitado(ativarCampos);
        }
    }

    /**
     * Getters expose the screen's panels, labels, fields and grid to callers.
     */
    public Panel getPnlCadastro() {
        return pnlCadastro;
    }

    public ComboBox getCmbAa14tipo() {
        return cmbAa14tipo;
    }

    public Label getLblAa14tabela() {
        return lblAa14tabela;
    }

    public Label getLblNome() {
        return lblNome;
    }

    public Label getLblTabela() {
        return lblTabela;
    }

    public Label getLblTipo() {
        return lblTipo;
    }

    public Label getLblVerCria() {
        return lblVerCria;
    }

    public TextFieldNavegacao getNvgAa14tabela() {
        return nvgAa14tabela;
    }

    public Panel getPnlAa14() {
        return pnlAa14;
    }

    public Panel getPnlAa141() {
        return pnlAa141;
    }

    public Spread getSprAa141() {
        return sprAa141;
    }

    public TextFieldString getTxtAa14nome() {
        return txtAa14nome;
    }

    public ScrollPane getScrSpread() {
        return scrSpread;
    }
}
