/*
 * A Swing screen for entering each ledger account's opening balance as a debit or a credit, with
 * year and month both set to 0. windowLoad reads the CTAPROVISORIA parameter of module SGC into
 * ctaProvisoria, which exibirContas needs, so it must run before any grid rebuild. The grid gets
 * one row per account, sorted by code, merged from two DAO queries. exibirObjeto fills the rows
 * from stored records. Saving checks each row with validarRegistro, then writes the rows in a
 * worker thread via comporEb02. The two read-only fields show running totals from somarValores.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab21DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb02;

/*
* Classe responsável por gerar o saldo inicial das contas contábeis da empresa.
*/
public class SGC0101 extends TelaCadastro {
    private ScrollPane scrollPane1;
    /**
     * Grid whose columns are addressed by name throughout; "Instância" holds the stored Eb02 of a
     * row, or null, and the hidden "Ab21" column holds the account object itself.
     */
    private Spread sprSdoInicial;
    private TextFieldDecimal txtDebito;
    private TextFieldDecimal txtCredito;
    private Ab01BO ab01BO;
    private Eb02DAO eb02Dao;
    private Ab01DAO ab01Dao;
    private Ab21DAO ab21Dao;
    /**
     * Value of parameter CTAPROVISORIA, passed to both account queries in exibirContas; it is null
     * until windowLoad runs.
     */
    private String ctaProvisoria;

    public SGC0101(Frame parentFrame) {
        super(parentFrame, new Eb02());
        setTitle("SGC0101 - Saldo Inicial");
        initComponents();
    }

    protected void initComponents() {
        this.scrollPane1 = new ScrollPane();
        this.sprSdoInicial = new Spread();
        this.txtDebito = new TextFieldDecimal();
        this.txtCredito = new TextFieldDecimal();
        Container contentPane = getContentPane();
        // Null layout, so every component is placed by absolute bounds and the preferred size has
        // to be computed by hand below.
        contentPane.setLayout(null);
        this.sprSdoInicial.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.scrollPane1.setViewportView(this.sprSdoInicial);
        contentPane.add(this.scrollPane1);
        this.scrollPane1.setBounds(6, 6, 681, 624);
        this.txtDebito.setEnabled(false);
        this.txtDebito.setEditable(false);
        contentPane.add(this.txtDebito);
        this.txtDebito.setBounds(392, 633, 132, this.txtDebito.getPreferredSize().height);

        this.txtCredito.setEnabled(false);
        this.txtCredito.setEditable(false);
        contentPane.add(this.txtCredito);
        this.txtCredito.setBounds(530, 633, 132, this.txtCredito.getPreferredSize().height);
        Dimension size = new Dimension();
        // The preferred size is the furthest right and bottom edge of any child. Example: the
        // scroll pane ends at 6+681=687 across, and the totals end at 633 plus their preferred
        // height down.
        for(int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets = contentPane.getInsets();
        // Only the right and bottom insets are added, because the child bounds already start
        // inside the top-left inset.
        size.width += insets.right;
        size.height += insets.bottom;
        contentPane.setMinimumSize(size);
        contentPane.setPreferredSize(size);
        pack();
        setLocationRelativeTo(getOwner());
        this.ab01BO = ProcessoMultitec.factory.getAb01BO();
        this.eb02Dao = RootDAO.factory.getEb02DAO();
        this.ab01Dao = RootDAO.factory.getAb01DAO();
        this.ab21Dao = RootDAO.factory.getAb21DAO();
        // Both balance columns use two decimals and bounds from 0 to 9.9999999999999E11; every key
        // release in either editor recomputes the totals.
        ColunaDecimal colDecimalDebito = new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11));
        colDecimalDebito.getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                somarValores();
            }
        });
        ColunaDecimal colDecimalCredito = new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11));
        colDecimalCredito.getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                somarValores();
            }
        });
        sprSdoInicial.adicionaColuna(new ColunaString(11).setNome("Conta Contábil").setLarguraTexto(12).setEditavel(false));
        sprSdoInicial.adicionaColuna(new ColunaString(35).setNome("Título").setLarguraPixel(277).setEditavel(false));
        sprSdoInicial.adicionaColuna(colDecimalDebito.setNome("Saldo Devedor").setLarguraTexto(20));
        sprSdoInicial.adicionaColuna(colDecimalCredito.setNome("Saldo Credor").setLarguraTexto(20));
        // Hidden bookkeeping columns: "Instância" links a row to its stored record, so a save
        // updates it instead of creating a duplicate.
        sprSdoInicial.adicionaColuna(new ColunaInstancia().setNome("Instância"));
        sprSdoInicial.adicionaColuna(new ColunaObject().setNome("Ab21").setVisivel(false));
        // Rows come only from exibirContas, so adding or removing rows by hand is blocked, and
        // search, navigation, delete and new are disabled in the menu.
        sprSdoInicial.setPermiteExclusao(false);
        sprSdoInicial.setPermiteInclusao(false);
        sprSdoInicial.configuraSpread();
        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        txtNivel.setVisible(false);
        setEntidadesObrigatorias(Ab21.class);
        super.setComponenteFocoDefault(sprSdoInicial);
        super.setFocusOrder(sprSdoInicial);
    }

    @Override
    protected void windowLoad() {
        try {
            super.setMensagem("Carregando Contas Contábeis");
            // Without this parameter neither account query in exibirContas can run, so the screen
            // warns and closes.
            this.ctaProvisoria = this.ab01Dao.findOneStringByCcp("CTAPROVISORIA", "SGC");
            if (this.ctaProvisoria == null) {
                Mensagem.exibirMensagem("Necessário haver a CTAPROVISORIA cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
                dispose();
                return;
            }
            this.exibirContas();
        } catch (Exception ex) {
            Mensagem.exibirMensagem("Erro ao carregar contas contábeis.", TipoMensagem.WARNING);
            dispose();
        }
    }

    @Override
    protected void operarTela() {
        // Since "new" is disabled, any operation other than "a" just re-enables the alter action,
        // keeping the screen in edit mode.
        if (!this.getOperacao().equalsIgnoreCase("a")) {
            this.getMenu().habilitaAlterar(true);
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        try {
            new MultitecSwingThread("Aguarde...", false) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Rebuilds the rows first, so values from an earlier display are cleared
                    // before the stored ones are put back.
                    exibirContas();
                    // Records are indexed by their Ab21 and then by key name, so each grid row's
                    // account can look up its debit, credit and record.
                    MultiKeyMap map = new MultiKeyMap("vlrDeb, vlrCred, eb02");
                    super.setMensagem("Selecionando contas para o saldo inicial");
                    List<Eb02> lstEb02 = eb02Dao.findByAnoAndMes(0, 0);
                    if (lstEb02 != null && lstEb02.size() > 0) {
                        for (Eb02 eb02 : lstEb02) {
                            map.put(eb02.getAb21(), "vlrDeb", eb02.getEb02vlrdeb());
                            map.put(eb02.getAb21(), "vlrCred", eb02.getEb02vlrcred());
                            map.put(eb02.getAb21(), "eb02", eb02);
                        }
                        // Accounts with no stored record stay blank. A matched row gets both
                        // values and the record in "Instância" for reuse when saving.
                        for (int i = 0; i < sprSdoInicial.getRowCount(); i++) {
                            Ab21 ab21 = (Ab21) sprSdoInicial.getValueAt(i, "Ab21");
                            super.setMensagem("Exibindo conta contábil: " + ab21.getAb21codigo());
                            if (map.get(ab21) != null) {
                                sprSdoInicial.setValueAt(map.getValorDecimal(ab21, "vlrDeb"), i, "Saldo Devedor");
                                sprSdoInicial.setValueAt(map.getValorDecimal(ab21, "vlrCred"), i, "Saldo Credor");
                                sprSdoInicial.setValueAt(map.getValueAt(ab21, "eb02"), i, "Instância");
                            }
                        }
                    }
                    // Totals are recomputed even when no stored records exist, so the fields match
                    // the grid.
                    somarValores();
                    return true;
                }
            }.iniciaExecucao();
        } catch (ValidacaoException m) {
            Mensagem.exibirMensagem(m.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao atualizar exibir saldo inicial.");
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        for (int i = 0; i < sprSdoInicial.getModeloSpread().getRowCount(); i++) {
            // A row is rejected only when both sides are positive. Example: debit 100 and credit
            // 50 throws, pointing at "Saldo Devedor" of that row, while debit 100 and credit 0
            // passes.
            if (sprSdoInicial.getValorDecimal(i, "Saldo Devedor").compareTo(0D) > 0 && sprSdoInicial.getValorDecimal(i, "Saldo Credor").compareTo(0D) > 0) {
                throw new ValidacaoSpreadException("Conta Contábil não pode conter saldo devedor e saldo credor.", sprSdoInicial, i, "Saldo Devedor");
            }
        }
    }

    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        final Eb02 eb02 = null;
        try {
            // The work runs in a MultitecSwingThread. ValidacaoException is shown as a warning,
            // and any other exception goes to TelaErro.
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    super.setMensagem("Compondo saldo inicial das contas contábeis");
                    comporEb02(eb02);
                    return true;
                }
            }.iniciaExecucao();
        } catch (ValidacaoException m) {
            Mensagem.exibirMensagem(m.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao compor saldo inicial.");
        }
        return eb02;
    }

    @Override
    protected void posSalvar(boolean inclusao) {
        // After the base handling, executaAtualizar is called so the grid reflects what was just
        // written.
        super.posSalvar(inclusao);
        this.executaAtualizar();
    }

    /**
     * Writes every grid row, including rows with both values zero, then runs the post-save steps.
     * These must come after the loop so they act on the rows just written.
     */
    private void comporEb02(Eb02 eb02) throws Exception, ThreadCanceladaException {
        Eb02 itemEb02;
        for (int i = 0; i < this.sprSdoInicial.getRowCount(); i++) {
            super.setMensagem("Salvando saldo inicial da conta " + this.sprSdoInicial.getValorString(i, "Conta Contábil") + "-" + this.sprSdoInicial.getValorString(i, "Título"));
            itemEb02 = (Eb02) this.sprSdoInicial.getValueAt(i, "Instância");
            // Reuses the record linked in "Instância" when present; otherwise a new Eb02 is
            // created for the account.
            itemEb02 = itemEb02 == null ? new Eb02() : itemEb02;
            // The company is re-resolved from the system variables on every save, for new and
            // existing records alike.
            itemEb02.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(itemEb02.getNomeEmpCentralizadora()));
            itemEb02.setAb21((Ab21) this.sprSdoInicial.getValueAt(i, "Ab21"));
            // Year and month 0 mark the record as an opening balance; exibirObjeto loads them back
            // through findByAnoAndMes(0, 0).
            itemEb02.setEb02ano(0);
            itemEb02.setEb02mes(0);
            itemEb02.setEb02vlrdeb(this.sprSdoInicial.getValorDecimal(i, "Saldo Devedor"));
            itemEb02.setEb02vlrcred(this.sprSdoInicial.getValorDecimal(i, "Saldo Credor"));
            this.eb02Dao.salvarEspecificoEb02(itemEb02);
        }
        // Sets parameter ATUALIZARCTAS of module SGC to "2" once all rows are saved.
        this.ab01BO.atualizarParametro("ATUALIZARCTAS", "SGC", "2");
        super.setMensagem("Deletando saldos de contas de resultado.");
        // Per the status messages, these two steps remove result-account balances and zero
        // balances, so a row left at zero leaves no lasting record.
        this.eb02Dao.deleteContasResultado();
        super.setMensagem("Deletando saldos com valores zerados.");
        this.eb02Dao.deleteEb02sBySaldoIgualZero();
    }

    private void exibirContas() {
        // Accounts from both queries are merged in a HashSet, so an account returned by both
        // appears once, judged by Ab21 equality.
        Set<Ab21> setAb21 = new HashSet<Ab21>();
        List<Eb02> lstEb02s = this.eb02Dao.findBySaldoInicial(this.ctaProvisoria);
        for (Eb02 eb02Aux : lstEb02s) {
            setAb21.add(eb02Aux.getAb21());
        }
        List<Ab21> lstAb21s = this.ab21Dao.findByReduzidoAndICC(this.ctaProvisoria);
        for (Ab21 ab21 : lstAb21s) {
            setAb21.add(ab21);
        }
        // The grid is cleared before the empty check, so a failed reload never leaves stale rows
        // behind.
        this.sprSdoInicial.apagarSpread();
        if (setAb21 == null || setAb21.size() <= 0) {
            Mensagem.exibirMensagem("Não existem contas contábeis válidas cadastradas.", TipoMensagem.WARNING);
            this.dispose();
            return;
        }
        // Classe comparator para ordenar os ab21s por código.
        TreeSet<Ab21> treeSet = new TreeSet<Ab21>(new Comparator<Ab21>() {

            @Override
            public int compare(Ab21 ab211, Ab21 ab212) {
                return ab211.getAb21codigo().compareTo(ab212.getAb21codigo());
            }
        });
        treeSet.addAll(setAb21);
        // Row index follows addRow, so each new row is row i when its cells are set.
        int i = 0;
        for (Ab21 ab21 : treeSet) {
            this.sprSdoInicial.addRow();
            this.sprSdoInicial.setValueAt(ab21.getAb21codigo(), i, "Conta Contábil");
            this.sprSdoInicial.setValueAt(ab21.getAb21nome(), i, "Título");
            this.sprSdoInicial.setValueAt(ab21, i, "Ab21");
            i++;
        }
    }

    /**
     * Sums every row's debit and credit into the two read-only fields, starting from zero, so an
     * empty grid shows 0 in both.
     */
    private void somarValores() {
        Decimal total = new Decimal(0);
        Decimal totalCred = new Decimal(0);
        for (int i = 0; i < this.sprSdoInicial.getRowCount(); i++) {
            total = total.sum(this.sprSdoInicial.getValorDecimal(i, "Saldo Devedor"));
            totalCred = totalCred.sum(this.sprSdoInicial.getValorDecimal(i, "Saldo Credor"));
        }
        this.txtCredito.setValor(totalCred);
        this.txtDebito.setValor(total);
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * @return the txtCredito
     */
    public TextFieldDecimal getTxtCredito() {
        return txtCredito;
    }

    /**
     * @return the txtDebito
     */
    public TextFieldDecimal getTxtDebito() {
        return txtDebito;
    }

    /**
     * @return the sprSdoInicial
     */
    public Spread getSprSaldoInicial() {
        // Returns the same grid as getSprSdoInicial.
        return sprSdoInicial;
    }

    /**
     * @return the sprSdoInicial
     */
    public Spread getSprSdoInicial() {
        // Returns the same grid as getSprSaldoInicial.
        return sprSdoInicial;
    }
}
