/*
 * Maintains a set of Ab26 parameter rows that share one SPED code, picked in the combo box, and
 * one registro text of up to five characters. The grid holds one row per field: its name, content,
 * description and the Ab26 object it was loaded from. Displaying a record reloads the grid from
 * the DAO. Saving first deletes the ids gathered when loaded rows were removed, then saves every
 * grid row with the shared header values, while deleting removes all rows for the pair. On insert,
 * leaving the registro field looks up the pair and switches to the stored record if one exists.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab26DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab26;

/**
 * Esta classe representa a tela de cadastro da tabela Ab26: Parametros para o
 * SPED.
 */
public class CGS0211 extends TelaCadastro {

    private Label               label1;
    private ComboBox            cmbAb26Sped;
    private Label               label2;
    private TextFieldString     txtAb26Registro;
    private Panel               panel35;
    private ScrollPane          scrollPane1;
    private Spread              sprAb26Conteudo;

    /**
     * Armazena IDs para serem deletados.
     */
    private Set<Long>           idsDeletar;
    /**
     * Both DAOs are set at the end of initComponents, so windowLoad and every data method rely on
     * the constructor having run.
     */
    private Aa131DAO            aa131Dao;
    private Ab26DAO             ab26Dao;

    /**
     * Hands a fresh Ab26 to the parent screen, then builds the widgets, grid columns and
     * listeners.
     */
    public CGS0211(Frame parent) {
        super(parent, new Ab26());
        setTitle("CGS0211 - Parâmetros para o SPED");
        initComponents();
    }

    private void initComponents() {
        label1 = new Label();
        cmbAb26Sped = new ComboBox();
        label2 = new Label();
        txtAb26Registro = new TextFieldString();
        panel35 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAb26Conteudo = new Spread();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // ---- label1 ----
        label1.setText("SPED");
        contentPane.add(label1);
        // Each label is sized to its preferred size at a fixed point, because the content pane
        // uses absolute positioning with no layout manager.
        label1.setBounds(new Rectangle(new Point(3, 1), label1.getPreferredSize()));
        contentPane.add(cmbAb26Sped);
        cmbAb26Sped.setBounds(3, 17, 143, 21);

        // ---- label2 ----
        label2.setText("Registro");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(179, 1), label2.getPreferredSize()));

        // ---- txtAb26Registro ----
        txtAb26Registro.setMaxLength(5);
        // Losing focus on the registro field runs the duplicate check in txtAb26RegistroFocusLost.
        txtAb26Registro.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb26RegistroFocusLost(e);
            }
        });
        contentPane.add(txtAb26Registro);
        txtAb26Registro.setBounds(178, 17, 43, 21);

        // ======== panel35 ========
        panel35.setBorder(new TitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel35.setLayout(null);

        // ---- sprAb26Conteudo ----
        sprAb26Conteudo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane1.setViewportView(sprAb26Conteudo);
        panel35.add(scrollPane1);
        scrollPane1.setBounds(2, 2, 930, 500);

        {
            // compute preferred size
            Dimension prefSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child plus the right
            // and bottom insets: the scroll pane at (2,2) sized 930x500 gives 932x502 before the
            // insets.
            for (int i = 0; i < panel35.getComponentCount(); i++) {
                Rectangle bnd = panel35.getComponent(i).getBounds();
                prefSize.width = Math.max(bnd.x + bnd.width, prefSize.width);
                prefSize.height = Math.max(bnd.y + bnd.height, prefSize.height);
            }
            Insets insets = panel35.getInsets();
            prefSize.width += insets.right;
            prefSize.height += insets.bottom;
            panel35.setMinimumSize(prefSize);
            panel35.setPreferredSize(prefSize);
        }
        contentPane.add(panel35);
        panel35.setBounds(1, 41, 934, 504);

        {
            // compute preferred size
            Dimension prefSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bnd = contentPane.getComponent(i).getBounds();
                prefSize.width = Math.max(bnd.x + bnd.width, prefSize.width);
                prefSize.height = Math.max(bnd.y + bnd.height, prefSize.height);
            }
            Insets insets = contentPane.getInsets();
            prefSize.width += insets.right;
            prefSize.height += insets.bottom;
            contentPane.setMinimumSize(prefSize);
            contentPane.setPreferredSize(prefSize);
        }
        // pack relies on the content pane's preferred size computed just above, since null layout
        // gives no size of its own.
        pack();
        setLocationRelativeTo(getOwner());

        aa131Dao = (Aa131DAO) RootDAO.factory.getAa131DAO();
        ab26Dao = (Ab26DAO) RootDAO.factory.getAb26DAO();

        // Spread.
        sprAb26Conteudo.adicionaColuna(new ColunaString(30).setNome("Campo").setLarguraTexto(26));
        sprAb26Conteudo.adicionaColuna(new ColunaString(200).setNome("Conteúdo").setLarguraTexto(20));
        sprAb26Conteudo.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(200));
        // This column keeps the persisted Ab26 for each loaded row, and executaSalvar uses it to
        // tell an update from a new row.
        sprAb26Conteudo.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb26Conteudo.configuraSpread();
        // On row removal, only rows that carry an Ab26 have their id queued, and the set is
        // created lazily because exibirObjeto resets it to null; rows typed in but never saved
        // queue nothing, and the listener returns true in both cases.
        sprAb26Conteudo.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public boolean deleteRow(SpreadRowEvent event) {
                int row = event.getRow();
                Ab26 ab26 = (Ab26) sprAb26Conteudo.getValueAt(row, "Instancia");
                if (ab26 != null) {
                    if (idsDeletar == null) {
                        idsDeletar = new HashSet<Long>();
                    }
                    idsDeletar.add(ab26.getAb26id());
                }
                return true;
            }
        });

        // Componente default.
        super.setComponenteFocoDefault(cmbAb26Sped);
        // Controle da thread.
        super.setExibeControleThread(true);
        // Ordem de foco entre componentes.
        super.setFocusOrder(cmbAb26Sped, txtAb26Registro);
    }

    @Override
    protected void windowLoad() {
        try {
            cmbAb26Sped.addItens(aa131Dao.findLegendaByNome("ab26sped"));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
        }
    }

    @Override
    protected void operarTela() {
        // Operation "a" starts a new deletion set and locks SPED and registro so the shared key of
        // the rows cannot change while they are edited; "b" unlocks both for searching.
        if (super.getOperacao().equals("a")) {
            // alterar.
            idsDeletar = new HashSet<Long>();
            cmbAb26Sped.setEnabled(false);
            txtAb26Registro.setEnabled(false);
            sprAb26Conteudo.requestFocus();
            sprAb26Conteudo.editarCelula(0, 0);
        } else if (super.getOperacao().equals("b")) {
            // buscar.
            cmbAb26Sped.setEnabled(true);
            txtAb26Registro.setEnabled(true);
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec object) {
        // Pending deletions are dropped because the grid is rebuilt from the database below.
        idsDeletar = null;
        Ab26 ab26ExibeObjeto = (Ab26) object;
        // The combo is matched on the start of its item text, the same part that executaSalvar and
        // executaExcluir read back through getStartNumber(1).
        cmbAb26Sped.setSelectedByStartText(ab26ExibeObjeto.getAb26sped(), 1);
        txtAb26Registro.setValor(ab26ExibeObjeto.getAb26registro());
        
        sprAb26Conteudo.apagarSpread();
        List<Ab26> lista = (List<Ab26>) ab26Dao.findParametrosBySpedAndRegistro(ab26ExibeObjeto.getAb26sped(),ab26ExibeObjeto.getAb26registro());
        // Row index i tracks addRow, which appends; after apagarSpread the grid is empty, so the
        // first loaded row is row 0.
        int i = 0;
        for (Ab26 ab26 : lista) {
            sprAb26Conteudo.addRow();
            sprAb26Conteudo.setValueAt(ab26.getAb26campo(), i, "Campo");
            sprAb26Conteudo.setValueAt(ab26.getAb26conteudo(), i, "Conteúdo");
            sprAb26Conteudo.setValueAt(ab26.getAb26descr(), i, "Descrição");
            sprAb26Conteudo.setValueAt(ab26, i, "Instancia");
            i++;
        }
        // txtNivel comes from the parent screen and takes the level of the displayed object, not
        // of each grid row.
        txtNivel.setValor(ab26ExibeObjeto.getAb26nv());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The registro is required because every grid row is saved under it.
        if (txtAb26Registro.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o registro.", "ab26registro");
        }

        // Checa campo repetido em memória.
        Set<String> campos = new HashSet<String>();

        // Every row needs a Campo, and names must differ regardless of case: after "cst" is stored
        // as "CST", a later "Cst" upper-cases to "CST", is found in the set and is rejected at
        // that row.
        for (int i = 0; i < sprAb26Conteudo.getRowCount(); i++) {
            String ab26campo = sprAb26Conteudo.getValorString(i, "Campo");

            // checa se campo está preenchido.
            if (ab26campo == null) {
                throw new ValidacaoSpreadException("Necessário informar o campo.", sprAb26Conteudo, i, "Campo");
            }

            // checa campo em memória.
            if ((campos.size() > 0 && campos.contains(ab26campo.toLowerCase())) || (campos.contains(ab26campo.toUpperCase()))) {
                throw new ValidacaoSpreadException("Já existe o Campo " + ab26campo + " informado.", sprAb26Conteudo, i, "Campo");
            }

            campos.add(ab26campo.toUpperCase());
        }

    }

    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        // Deletions run before the saves, and the set is then cleared so a second save does not
        // delete the same ids again.
        if (idsDeletar != null && idsDeletar.size() > 0) {
            for (Long id : idsDeletar) {
                ab26Dao.delete(id);
            }
            idsDeletar = null;
        }

        Ab26 ab26 = null;
        // Cancellation is checked before each row, so a cancel leaves the rows before it saved and
        // stops at the current one.
        for (int i = 0; i < sprAb26Conteudo.getRowCount(); i++) {

            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Salvando campo." + sprAb26Conteudo.getValorString(i, "Campo"));

            // A row without an instance was added in the grid and becomes a new Ab26.
            ab26 = (Ab26) sprAb26Conteudo.getValueAt(i, "Instancia");

            // caso não exista instancia, é um registro novo.
            if (ab26 == null) {
                ab26 = new Ab26();
            }

            // The header values are copied into every row, so all saved rows share one SPED,
            // registro and level.
            ab26.setAb26sped(cmbAb26Sped.getStartNumber(1));
            ab26.setAb26registro(txtAb26Registro.getValorString());
            ab26.setAb26campo(sprAb26Conteudo.getValorString(i, "Campo"));
            ab26.setAb26conteudo(sprAb26Conteudo.getValorString(i, "Conteúdo"));
            ab26.setAb26descr(sprAb26Conteudo.getValorString(i, "Descrição"));
            // The centralizing company is resolved from the system variables using the name
            // reported by the entity itself.
            ab26.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab26.getNomeEmpCentralizadora()));
            ab26.setAb26du(super.getDataUsrUltimaAlteracao());
            ab26.setAb26nv(txtNivel.getValorInteger());

            ab26Dao.saveOrUpdate(ab26);
            // The screen's current record becomes each row in turn, so after the loop it is the
            // last row saved.
            super.setRegistro(ab26);
        }

        // Returns the last saved row, or null when the grid has no rows.
        return ab26;
    }

    @Override
    protected void executaExcluir() throws Exception {
        // Deletion is by the SPED and registro pair, removing every parameter row of the group
        // rather than one row.
        ab26Dao.deleteParametros(cmbAb26Sped.getStartNumber(1), txtAb26Registro.getValorString());
    }

    /**
     * Acts only in insert mode ("i"): it seeds an empty grid with a first row ready to edit, then
     * looks up a stored row for the typed SPED and registro. On a match it warns, makes that row
     * the current record and calls executaAtualizar to load it. Any exception, including one from
     * the lookup, is routed to TelaErro instead of reaching the focus event.
     */
    private void txtAb26RegistroFocusLost(FocusEvent e) {
        try {
            if (super.getOperacao().equals("i")) {
                // Verifica se existe registro igual.
                if (sprAb26Conteudo.getRowCount() == 0) {
                    sprAb26Conteudo.addRow();
                    sprAb26Conteudo.editarCelula(0, 0);
                }
                int ab26sped = cmbAb26Sped.getStartNumber(1);
                String ab26registro = txtAb26Registro.getValorString();
                final Ab26 ab26 = (Ab26) ab26Dao.findUniqueParametro(ab26sped, ab26registro);
                if (ab26 != null) {
                    Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
                    super.setRegistro(ab26);
                    super.executaAtualizar();
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao localizar registro único.");
        }
    }

    /**
     * Accessors return the same widget instances built in initComponents, so changes made through
     * them act directly on this screen.
     */
    public Label getLabel1() {
        return label1;
    }

    public ComboBox getCmbAb26Sped() {
        return cmbAb26Sped;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtAb26Registro() {
        return txtAb26Registro;
    }

    public Panel getPanel35() {
        return panel35;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb26Conteudo() {
        return sprAb26Conteudo;
    }

}
