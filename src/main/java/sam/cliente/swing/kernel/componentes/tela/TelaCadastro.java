/*
 * Provides a base Swing dialog for maintaining the records of one entity type. It builds the
 * toolbar, menu bar, status bar and, when the task has custom fields, a second tab for them. It
 * wires each menu Action to an overridable executa* step and drives a state machine held in
 * estado, which decides which fields and menu items are enabled. Save and delete wrap DAO calls in
 * a transaction through telaCadastroDAO, then close the session, and they write an audit entry
 * when a user is logged in. The DAO and the first record are loaded only in the window-opened
 * handler, which is registered only when the constructor receives a record, so navigation, search
 * and save all depend on that handler having run.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Calculadora;
import sam.cliente.swing.kernel.componentes.ComponenteCustomizado;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.menu.GerenciadorMenuCadastro;
import sam.cliente.swing.kernel.componentes.menu.MenuBarCadastro;
import sam.cliente.swing.kernel.componentes.menu.ToolBarCadastro;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.statusBar.StatusBarCadastro;
import sam.cliente.swing.kernel.componentes.tela.acompanhamento.AcompanhamentoDeRegistros;
import sam.cliente.swing.kernel.componentes.tela.camposcustomizados.CamposCustomizados;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Script;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.ScriptExecute;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.dao.kernel.RootDAO;
import sam.dao.kernel.TelaCadastroDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.BancoDadosException;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.MultitecWarning;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.PropriedadeVO;
import sam.types.exception.ConstraintException;
import sam.types.exception.ForeingKeyConstraintException;
import sam.types.exception.NonUniqueObject;
import sam.types.exception.NotNullConstraintException;
import sam.types.exception.ObjectStateException;
import sam.types.exception.PropertyValueException;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa14;
import sam.vo.cas.Aa24;
import sam.vo.cas.Aa25;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa80;

/**
 * Subclasses add their fields through getContentPane, which returns pnlPrincipal, and fill in the
 * empty hooks comporObjeto, exibirObjeto, validarRegistro, windowLoad and operarTela; the base
 * class calls them in a fixed order from the actions below.
 */
public class TelaCadastro extends DialogMultitec {

    /**
     * Level spinner placed in the toolbar, limited to 9 and kept out of focus traversal; when the
     * insert action runs and the spinner is visible, its default is taken from the logged user's
     * getAa30niveldefault value.
     */
    protected TextFieldSpinnerInteger txtNivel;
    /**
     * Panel returned by the overridden getContentPane, so the fields a subclass adds land here;
     * with custom fields it becomes the first tab instead of sitting directly in the centre.
     */
    private Panel pnlPrincipal;
    private TabbedPane tbdCustom;
    private ScrollPane scrCustom;
    /**
     * Created only when the task has custom fields, with a null layout so the components keep the
     * bounds set in addComponentesCustomizados; the clear, enable and default loops check it for
     * null first.
     */
    protected Panel pnlCustom;
    /**
     * Holds one entry per Aa291 row loaded for this task; it stays null when the task has no
     * custom fields, which is why users of it first check possuiCamposCustomizados or the same set
     * lookup.
     */
    private ComponenteCustomizado[] componentesCustomizados;
    private StatusBarCadastro statusBarCadastro;
    private ToolBarCadastro toolBarCadastro;
    /**
     * Created at field initialisation so the insert action can compare the event source with the
     * copy menu item.
     */
    private MenuBarCadastro menuCadastro = new MenuBarCadastro();
    /**
     * Target of setFocoComponenteDefault; when a subclass sets none, super_opened falls back to
     * pnlPrincipal.
     */
    private ComponenteMultitec componenteFocoDefault;
    /**
     * Disabled in the insert, alter, search and copy states so the key cannot be typed or changed
     * by hand.
     */
    private ComponenteMultitec[] componentesPrimaryKey;
    /**
     * Disabled only in the alter states; the first element gets focus when saving hits a unique
     * constraint.
     */
    private ComponenteMultitec[] componentesUniqueKey;
    /**
     * Each class listed here must have at least one row when the screen opens, otherwise
     * super_opened closes it.
     */
    private Class[] entidadesObrigatorias;
    private GerenciadorMenuCadastro menu;
    private GerenciadorConfiguracaoUsuario configUsuario;
    // -1 inicializando, 0 consultando, 1 incluindo, 2 alterando, 3 alterando na busca,
    // 4 buscando, 5 navegando na busca, 6 configurando tela, 7 copiando
    private int estado = -1;
    /**
     * Created in super_opened from the initial record; every navigation, search, save and delete
     * goes through it, so it is null until the window has opened.
     */
    private TelaCadastroDAO telaCadastroDAO;
    /**
     * Record currently shown; null means there is nothing to show. Navigation uses it as the
     * anchor for next and previous, and the order-by, where and join getters read it.
     */
    private EntidadeMultitec registro;
    /**
     * Taken from the constructor's record; stays null with the no-argument constructor, and
     * newInstance calls in save, search and list rely on it.
     */
    private Class entidadeClass;
    /**
     * When non-null, getWhereNavegacao appends the default where built for this entity so every
     * query is limited to it.
     */
    private String empresaCentralizadora;
    /**
     * Shared progress dialog used by the open and save worker threads; isCancelado and setMensagem
     * forward to it.
     */
    protected DialogLocalThread controleThread;
    /**
     * When true, saving runs in a worker thread with a cancel button instead of directly in the
     * action.
     */
    private boolean exibeControleThread = false;
    private String[] camposListar;
    private String[] ordemListar;
    /**
     * LEFT JOIN to the entity's aux table, built in inicialize only when custom fields exist;
     * search and listing pass it on, so it is null otherwise.
     */
    private String joinCamposCustomizados;
    private String joinNoFetchF8;
    /**
     * When set before the window opens, super_opened loads this id instead of the last record.
     */
    protected Long idParaInicializacao;
    private Logger log = Logger.getLogger(TelaCadastro.class);
    /**
     * Non-null only while exibirRegistro runs, so addFksComFalhaDeEmpresaCentralizadora quietly
     * ignores reports made at any other time.
     */
    private Set<String> fksComFalhaDeEmpresaCentralizadora;
    /**
     * Enters insert mode, or copy mode (state 7) when Ctrl is held or the copy menu item fired it;
     * copy keeps the shown values and only clears Spread instance columns.
     */
    protected Action incluirAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuNovoEnabled()) {
                    return;
                }
                // The level default is refreshed on every insert so a new record starts at the
                // user's default level.
                if (txtNivel.isVisible()) {
                    if (getVariaveisDoSistema().getUsuarioLogado() != null) {
                        txtNivel.setValorDefault(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                    }
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção INCLUIR acionada");
                // Modifiers are compared with ==, so only Ctrl alone counts; for example
                // Ctrl+Shift gives a different mask and starts a plain insert.
                if (e != null && (e.getModifiers() == ActionEvent.CTRL_MASK || e.getSource() != null && e.getSource() == menuCadastro.getMnuArquivo().getMniCopiar())) {
                    executaIncluir(true);
                } else {
                    executaIncluir(false);
                }
                log.debug("MENU - Opção INCLUIR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao incluir registro");
            } finally {
                // The finally block runs even after the early return above, so operarTela and the
                // cursor reset happen on every path.
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * The checks run in order: menu enabled, record level against user level, then the optional
     * "Alterar" script; any failure stops before the state changes.
     */
    protected Action alterarAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuAlteraEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                if (!validaNivelAcesso("alteração")) {
                    return;
                }
                // A script bound to the event can veto the operation by returning false from
                // executarScript.
                Script script = getScript("Alterar");
                if (script != null) {
                    ScriptExecute se = new ScriptExecute();
                    if (!se.executarScript(TelaCadastro.this, script)) {
                        return;
                    }
                }
                log.debug("MENU - Opção ALTERAR acionada");
                executaAlterar();
                log.debug("MENU - Opção ALTERAR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao alterar registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Reloads the current record from the database and returns to consult mode; it does not check
     * a menu flag.
     */
    protected Action atualizarAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção ATUALIZAR acionada");
                executaAtualizar();
                log.debug("MENU - Opção ATUALIZAR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao atualizar registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Restores the screen from the database, or closes it when already in a consult state.
     */
    protected Action cancelarAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (e != null) {
                    // The input verifier is consulted only when the toolbar button fired the
                    // action; a programmatic call, such as the one from validaUniqueKey whose
                    // source is the dialog, skips it.
                    if (e.getSource().equals(toolBarCadastro.getBtnCancelar())) {
                        if (!MetodosDiversos.validaVerifier()) {
                            return;
                        }
                    }
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção CANCELAR acionada");
                executaCancelar();
                log.debug("MENU - Opção CANCELAR executada");

                // Deferred with invokeLater so the focus request runs after the events queued by
                // the state change are handled.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        toolBarCadastro.getBtnCancelar().requestFocus();
                    }
                });
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao cancelar operacao");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Works in two presses: the first switches to state 4, clearing and enabling the fields for
     * criteria; the second, while still in state 4, runs the query.
     */
    protected Action buscarAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuBuscaEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção BUSCAR acionada");
                if (estado != 4) {
                    setEstado(4);
                } else {
                    executaBuscar();
                }
                log.debug("MENU - Opção BUSCAR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao buscar registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * The menu flag is consulted only while configuring the screen (state 6); in other states
     * listing is always allowed.
     */
    protected Action listarAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (estado == 6) {
                    if (!getMenu().isMenuListaEnabled()) {
                        return;
                    }
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção LISTAR acionada");
                executaListar();
                log.debug("MENU - Opção LISTAR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao listar registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Saves the edited or new record in a transaction, moves the state on through posSalvar and
     * writes the audit entry; the verifier and the required custom-field check run before any
     * script or validation.
     */
    protected Action salvarAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção SALVAR acionada");

                if (!validarRegistroCustomizado()) {
                    return;
                }

                // Read before saving because posSalvar changes estado; the later audit step needs
                // to know whether this was an insert ("i") or an update.
                String operacao = getOperacao();
                Map<String, String> propriedadesAntes = null;
                boolean sucessoTransacao;

                try {
                    Script script = getScript("Salvar");
                    if (script != null) {
                        ScriptExecute se = new ScriptExecute();
                        if (!se.executarScript(TelaCadastro.this, script)) {
                            return;
                        }
                    }
                    if (!preSalvar()) {
                        return;
                    }
                    //captura informações do registro antes da alteração
                    if (getVariaveisDoSistema().getUsuarioLogado() != null
                            && operacao.equalsIgnoreCase("a")
                            && getVariaveisDoSistema().getUsuarioLogado().getAa30auditarupdate().equals(1)) {
                        // The snapshot is taken only when the user's getAa30auditarupdate equals
                        // 1, the same test used at audit time, so propriedadesAntes is non-null
                        // whenever the audit code reads it.
                        propriedadesAntes = getPropriedadesEntidade();
                    }

                    // In the worker branch, begin, save, custom-field save and commit all run
                    // inside execucao, and iniciaExecucao's result becomes the success flag; a
                    // false result returns before posSalvar.
                    if (exibeControleThread) {
                        controleThread.setTitulo("Salvando Registro");
                        controleThread.setExibeBotaoCancelar(true);
                        MultitecSwingThread thread = new MultitecSwingThread(controleThread) {

                            @Override
                            public boolean execucao() throws Exception, ThreadCanceladaException {
                                try {
                                    telaCadastroDAO.beginTransaction();
                                    EntidadeMultitec registroSalvo = executaSalvar();
                                    salvarRegistroCustomizado(registroSalvo);
                                    telaCadastroDAO.commit();
                                    // registro is replaced only after commit, so a failed save
                                    // leaves the previously shown record in place.
                                    registro = registroSalvo;
                                    return true;
                                } catch (Exception e) {
                                    // Rolls back and rethrows so the outer catch reports the error
                                    // through trataErroSalvar.
                                    telaCadastroDAO.rollback();
                                    throw e;
                                }
                            }
                        };
                        sucessoTransacao = thread.iniciaExecucao();
                    } else {
                        // Same sequence as the worker branch but run directly in the action, with
                        // the exception rethrown after rollback.
                        EntidadeMultitec registroSalvo;
                        try {
                            telaCadastroDAO.beginTransaction();
                            registroSalvo = executaSalvar();
                            salvarRegistroCustomizado(registroSalvo);
                            telaCadastroDAO.commit();
                        } catch (Exception ex) {
                            telaCadastroDAO.rollback();
                            throw ex;
                        }
                        registro = registroSalvo;
                        sucessoTransacao = true;
                    }
                    if (!sucessoTransacao) {
                        return;
                    }

                    // Holding Ctrl while saving keeps the form in copy mode for another entry,
                    // provided inserting is allowed.
                    posSalvar(e.getModifiers() == ActionEvent.CTRL_MASK);
                    operarTela();

                    // File-exchange output is generated after the commit, so a failure here
                    // reaches trataErroSalvar but does not undo the saved record.
                    if (instanciaPermitidaTrocaArquivos(registro)) {
                        ProcessoMultitec.factory.getSPVBO().gerarArquivoTrocaArquivos(registro);
                    }

                } catch (Exception ex) {
                    // Clearing the flag keeps the audit block below from running after any failure
                    // in scripts, validation, saving or file generation.
                    sucessoTransacao = false;
                    trataErroSalvar(ex);
                } finally {
                    // Closes the session on every path, including the early returns from a script,
                    // preSalvar or a failed worker run.
                    telaCadastroDAO.closeSession();
                }
                // Inserts audit the record's toString; updates audit the id plus the changed
                // properties, or only the id when update auditing is off.
                if (sucessoTransacao) {
                    if (registro != null) {
                        if (getVariaveisDoSistema().getUsuarioLogado() != null) {
                            if (operacao.equalsIgnoreCase("i")) {
                                String nome = registro.toString();
                                auditar("I", nome);
                            } else {//ALTERAÇÃO
                                //obtem o Map com valor atualizado
                                Map<String, String> propriedadesDepois = null;
                                StringBuilder informacoes = new StringBuilder();
                                if (getVariaveisDoSistema().getUsuarioLogado().getAa30auditarupdate().equals(1)) {
                                    propriedadesDepois = getPropriedadesEntidade();
                                    Set<String> set = propriedadesAntes.keySet();
                                    for (String string : set) {
                                        String vlAntes = propriedadesAntes.get(string);
                                        String vlDepois = propriedadesDepois.get(string);
                                        // Builds one fragment per changed property; for example
                                        // nome "A" before and "B" after gives: nome de "A" para
                                        // "B"; and unchanged properties add nothing.
                                        if (!vlAntes.equals(vlDepois)) {
                                            informacoes.append(string).append(" de \"").append(vlAntes).append("\"").
                                                    append(" para \"").append(vlDepois).append("\"; ");
                                        }
                                    }
                                }
                                auditar("A", "ID: " + registro.getValorId() + " alterou: " + informacoes.toString());
                            }
                        }
                    }
                }
                log.debug("MENU - Opção SALVAR executada");
            } catch (Throwable ex) {
                // An error escaping the handling above is shown and then the dialog is disposed.
                TelaErro.trataErro(ex, "Erro  ao salvar registro");
                TelaCadastro.this.dispose();
            } finally {
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Deletes the current record after the level check, confirmation and optional "Excluir"
     * script, inside one transaction that also removes the record's permissions.
     */
    protected Action excluirAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuExcluirEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                if (!validaNivelAcesso("exclusão")) {
                    return;
                }
                log.debug("MENU - Opção EXCLUIR acionada");
                // The description is taken before deleting because posExcluir replaces registro
                // with the next record.
                String nome = registro.toString();

                try {
                    // The transaction opens before the confirmation; when the user declines,
                    // preExcluir returns false and the commit runs with no change made.
                    telaCadastroDAO.beginTransaction();
                    if (preExcluir()) {
                        Script script = getScript("Excluir");
                        if (script != null) {
                            ScriptExecute se = new ScriptExecute();
                            if (!se.executarScript(TelaCadastro.this, script)) {
                                return;
                            }
                        }
                        executaExcluir();
                        excluirPermissoesDeRegistro();
                        posExcluir();

                        if (getVariaveisDoSistema().getUsuarioLogado() != null) {
                            auditar("E", nome);
                        }
                    }
                    telaCadastroDAO.commit();
                } catch (Exception ex) {
                    // On failure the transaction is rolled back and the return skips operarTela
                    // and the success log.
                    telaCadastroDAO.rollback();
                    trataErroSalvar(ex);
                    return;
                } finally {
                    telaCadastroDAO.closeSession();
                }

                operarTela();
                log.debug("MENU - Opção EXCLUIR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao excluir registro");
            } finally {
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * The four navigation actions share the same shape: they check the navigation menu flag, move
     * registro through the DAO and redisplay it, with operarTela run in finally.
     */
    protected Action primeiroAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuNavegaEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção PRIMEIRO acionada");
                executaNavegPrimeiro();
                log.debug("MENU - Opção PRIMEIRO executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao selecionar primeiro registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    protected Action anteriorAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuNavegaEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção ANTERIOR acionada");
                executaNavegAnterior();
                log.debug("MENU - Opção ANTERIOR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao selecionar registro anterior");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    protected Action proximoAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuNavegaEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção PROXIMO acionada");
                executaNavegProximo();
                log.debug("MENU - Opção PROXIMO executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao selecionar próximo registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    protected Action ultimoAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!getMenu().isMenuNavegaEnabled()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção ULTIMO acionada");
                executaNavegUltimo();
                log.debug("MENU - Opção ULTIMO executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao selecionar último registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Runs neither a menu check nor operarTela because it does not change the record or the state.
     */
    protected Action calculadoraAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                log.debug("MENU - Opção CALCULADORA acionada");
                executaCalculadora();
                log.debug("MENU - Opção CALCULADORA executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao exibir calculadora");
            } finally {
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Acts as a toggle: the first press enters configuration (state 6), the second saves the
     * layout and closes the screen.
     */
    protected Action configuracaoAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                if (!getMenu().isMenuConfiguraEnabled()) {
                    return;
                }
                log.debug("MENU - Opção CONFIGURACAO acionada");
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                executaConfigurar();
                log.debug("MENU - Opção CONFIGURACAO executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao alterar tela para o modo configuração");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Unless a subclass overrides executaImprimir, the base version throws and the catch here
     * shows that error.
     */
    protected Action imprimirAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                if (!getMenu().isMenuImprimirEnable()) {
                    return;
                }
                log.debug("MENU - Opção IMPRIMIR acionada");
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                executaImprimir();
                log.debug("MENU - Opção IMPRIMIR executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao executar action de impressão");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    protected Action acompanhaAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                if (!getMenu().isMenuAcompanhaEnable()) {
                    return;
                }
                log.debug("MENU - Opção ACOMPANHAMENTO acionada");
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                executaAcompanhamento();
                log.debug("MENU - Opção ACOMPANHAMENTO executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao executar action de Acompanhamento");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    protected Action permissaoAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                if (!getMenu().isMenuPermissaoEnable()) {
                    return;
                }
                log.debug("MENU - Opção PERMISSÃO acionada");
                TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                executaPermissao();
                log.debug("MENU - Opção PERMISSÃO executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao executar action de Permissão de Registro");
            } finally {
                operarTela();
                TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Opens the custom-field editor without a wait cursor or operarTela because the screen state
     * does not change.
     */
    protected Action camposCustomizadosAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }
                if (!getMenu().isMenuCamposCustomizadosEnable()) {
                    return;
                }
                log.debug("MENU - Opção Campos Customizados acionada");
                abrirTelaCamposCustomizados();
                log.debug("MENU - Opção Campos Customizados executada");
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro  ao alterar tela para o modo configuração");
            }
        }
    };

    /**
     * With a null record no window listener is registered, so the DAO is never created and no
     * record is loaded.
     */
    public TelaCadastro() {
        this(new JFrame(), null);
    }

    public TelaCadastro(Frame parent, EntidadeMultitec registroAcesso) {
        this(parent, registroAcesso, null, null);
    }

    public TelaCadastro(Dialog parent, EntidadeMultitec registroAcesso) {
        this(parent, registroAcesso, null, null);
    }

    public TelaCadastro(Frame parent, EntidadeMultitec registroAcesso, String[] camposListar,
            String[] ordemListar) {
        this(parent, registroAcesso, camposListar, ordemListar, null);

    }

    public TelaCadastro(Dialog parent, EntidadeMultitec registroAcesso, String[] camposListar,
            String[] ordemListar) {
        this(parent, registroAcesso, camposListar, ordemListar, null);
    }

    /**
     * Every constructor chain ends in one of these two, which pass the owner to the superclass and
     * then build the screen.
     */
    public TelaCadastro(Frame parent, EntidadeMultitec registroAcesso, String[] camposListar,
            String[] ordemListar, String joinNoFetchF8) {
        super(parent);
        inicialize(registroAcesso, camposListar, ordemListar, joinNoFetchF8);
    }

    public TelaCadastro(Dialog parent, EntidadeMultitec registroAcesso, String[] camposListar,
            String[] ordemListar, String joinNoFetchF8) {
        super(parent);
        inicialize(registroAcesso, camposListar, ordemListar, joinNoFetchF8);
    }

    /**
     * The order matters: the toolbar must exist before the menu manager, which receives it, and
     * both must exist before the actions and the level spinner are attached.
     */
    private void inicialize(EntidadeMultitec registroAcesso, String[] camposListar, String[] ordemListar, String joinNoFetchF8) {
        // Goes through the root pane because getContentPane is overridden to return pnlPrincipal;
        // the super.getContentPane calls below do the same.
        getRootPane().getContentPane().setLayout(new BorderLayout());
        setBounds(100, 100, 1024, 768);
        this.registro = registroAcesso;
        this.entidadeClass = registroAcesso == null ? null : registroAcesso.getClass();
        this.controleThread = new DialogLocalThread(false);
        this.camposListar = camposListar;
        this.ordemListar = ordemListar;
        this.joinNoFetchF8 = joinNoFetchF8;

        setJMenuBar(menuCadastro);
        toolBarCadastro = new ToolBarCadastro();
        super.getContentPane().add(toolBarCadastro, "North");

        menu = new GerenciadorMenuCadastro(menuCadastro, toolBarCadastro);

        this.txtNivel = new TextFieldSpinnerInteger();
        this.txtNivel.setName("txtNivel");
        this.txtNivel.setMaxValor(9);
        this.txtNivel.setFocusable(false);
        this.txtNivel.setPreferredSize(new Dimension(30, 20));
        this.toolBarCadastro.getJToolBar().add(txtNivel);

        menu.addNovoAction(incluirAction);
        menu.addAlterarAction(alterarAction);
        menu.addSalvarAction(salvarAction);
        menu.addExcluirAction(excluirAction);
        menu.addAtualizarAction(atualizarAction);
        menu.addCancelarAction(cancelarAction);
        menu.addPrimeiroAction(primeiroAction);
        menu.addAnteriorAction(anteriorAction);
        menu.addProximoAction(proximoAction);
        menu.addUltimoAction(ultimoAction);
        menu.addBuscarAction(buscarAction);
        menu.addListarAction(listarAction);
        menu.addCalculadoraAction(calculadoraAction);
        menu.addConfiguracaoAction(configuracaoAction);
        menu.addCamposCustomizadosAction(camposCustomizadosAction);
        menu.addImprimirAction(imprimirAction);
        menu.addAcompanhaAction(acompanhaAction);
        menu.addPermissaoAction(permissaoAction);
        menu.addScriptAction(scriptAction);
        menu.addComandosCustomizadosAction(comandosCadastroAction);

        pnlPrincipal = new Panel();
        pnlPrincipal.setBorder(new EmptyBorder(0, 0, 3, 3));
        // The task name, which is the uppercased class name from getClassTarefa, decides whether
        // the custom-fields tab exists for this screen.
        if (getVariaveisDoSistema().getCadastrosComCamposCustomizados().contains(getNomeTarefaCamposCustomizados())) {
            tbdCustom = new TabbedPane();
            scrCustom = new ScrollPane();
            pnlCustom = new Panel();
            pnlCustom.setLayout(null);
            scrCustom.setViewportView(pnlCustom);
            tbdCustom.addTab("Campos Principais", pnlPrincipal);
            tbdCustom.addTab("Campos Customizados", scrCustom);

            addComponentesCustomizados();

            // The scroll pane's preferred size is the panel size capped at 1024 by 600; for
            // example an 800 by 900 panel gives 800 by 600 and scrolls vertically.
            scrCustom.setPreferredSize(new Dimension(Math.min(pnlCustom.getPreferredSize().width, 1024), Math.min(pnlCustom.getPreferredSize().height, 600)));

            // For an entity class named Xy01 this yields " LEFT JOIN Xy01aux ON Xy01auxfk =
            // xy01.Xy01id ", using the lowercased class name as the main table alias.
            joinCamposCustomizados = " LEFT JOIN " + entidadeClass.getSimpleName() + "aux ON " + entidadeClass.getSimpleName() + "auxfk"
                    + " = " + entidadeClass.getSimpleName().toLowerCase() + "." + entidadeClass.getSimpleName() + "id ";

            super.getContentPane().add(criarPainelComComandosCutomizados(tbdCustom, menuCadastro), "Center");
        } else {
            super.getContentPane().add(criarPainelComComandosCutomizados(pnlPrincipal, menuCadastro), "Center");
        }

        this.statusBarCadastro = new StatusBarCadastro();
        super.getContentPane().add(this.statusBarCadastro, "South");
        // The listeners are registered only here, so a screen built without a record never opens
        // its DAO or runs super_opened.
        if (registroAcesso != null) {
            this.empresaCentralizadora = this.registro.getNomeEmpCentralizadora();

            this.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent evt) {
                    try {
                        // Closing releases the DAO connection opened in super_opened.
                        super_closed(evt);
                    } catch (RuntimeException e) {
                        throw e;
                    }
                }

                @Override
                public void windowOpened(WindowEvent e) {
                    try {
                        TelaCadastro.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        controleThread.setTitulo("Aguarde... Carregando tarefa...");
                        controleThread.setExibeBotaoCancelar(false);
                        boolean iniciaExecucao = new MultitecSwingThread(controleThread) {

                            @Override
                            public boolean execucao() throws MultitecException {
                                return super_opened(e);
                            }
                        }.iniciaExecucao();
                        if (iniciaExecucao) {
                            if (TelaCadastro.this.registro != null) {
                                TelaCadastro.this.exibirRegistro();
                            }
                            operarTela();
                        }
                    } catch (Throwable ex) {
                        TelaErro.trataErro(ex, "Erro ao abrir tela de cadastro");
                        TelaCadastro.this.dispose();
                    } finally {
                        TelaCadastro.this.setCursor(Cursor.getDefaultCursor());
                    }
                }
            });
        }
    }

    /**
     * Runs once when the window opens: it creates the DAO, checks the prerequisites, loads the
     * first record, applies permissions and the saved layout, picks the initial state and sets up
     * focus order. A false result means the dialog has already been disposed.
     */
    protected final boolean super_opened(WindowEvent e) {
        try {
            Logger logger = Logger.getLogger(TelaCadastro.class);
            logger.info("***\nTela de cadastro \"" + getTitle() + "\" Acessada \n");
            telaCadastroDAO = new TelaCadastroDAO(registro);
            telaCadastroDAO.inicialize();

            // The custom-field editor is enabled only for a logged user whose getAa30 value is
            // null.
            menu.setMenuCamposCustomizadosEnabled(getVariaveisDoSistema().getUsuarioLogado() != null && getVariaveisDoSistema().getUsuarioLogado().getAa30() == null);

            // A record tied to a centralizing company that the logged company lacks cannot be
            // queried, so the screen warns and closes.
            if (registro.getNomeEmpCentralizadora() != null
                    && getVariaveisDoSistema().getEmpresaCentralizadora(registro.getNomeEmpCentralizadora()) == null) {
                String mensagem = "Não foi encontrada Empresa Centralizadora para a tabela " + entidadeClass.getSimpleName() + " na Empresa Logada.\n"
                        + "Verifique os registros de Empresa Centralizadora no cadastro \"CAS0406 - Empresa\"";
                Mensagem.exibirMensagem(mensagem, TipoMensagem.WARNING);
                dispose();
                return false;
            }
            if (!verificaEntidadesObrigatorias()) {
                dispose();
                return false;
            }
            // Without a requested id the newest record in navigation order is shown; a requested
            // id that is missing or filtered out falls back to that same last record.
            if (idParaInicializacao == null) {
                registro = telaCadastroDAO.ultimo(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
            } else {
                registro = telaCadastroDAO.findById(getWhereNavegacao(), getJoinNoFetchNavegacao(), idParaInicializacao);
                if (registro == null) {
                    Mensagem.exibirMensagem("Registro informado para visualização não encontrado o mesmo pode ter sido excluido do sistema ou acesso negado.", TipoMensagem.WARNING);
                    registro = telaCadastroDAO.ultimo(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
                }
            }
            if (getVariaveisDoSistema().getUsuarioLogado() != null) {
                // Editing is allowed only when the user's getAa30modbd value is 1.
                menu.setPermiteAlteracao(getVariaveisDoSistema().getUsuarioLogado().getAa30modbd().intValue() == 1);
            }

            // windowLoad runs after the record is loaded but before the state is chosen, so a
            // subclass that calls setEstado there keeps that state.
            windowLoad();

            if (getMenu().isMenuConfiguraEnabled()) {
                configUsuario = new GerenciadorConfiguracaoUsuario(this);
                if (getVariaveisDoSistema().getTelasComConfiguracaoF11() != null && getVariaveisDoSistema().getTelasComConfiguracaoF11().contains(getClassTarefa().getName().toUpperCase())) {
                    configUsuario.configuraComponentesUsuario("Cadastro");
                }
            }
            // Example: with no records and inserting allowed, the screen opens straight into
            // insert mode (state 1); with a record it opens in consult mode (state 0).
            if (estado == -1) {
                if (this.registro == null) {
                    if (menu.isMenuNovoEnabled()) {
                        this.setEstado(1);
                    } else {
                        this.setEstado(0);
                    }
                } else {
                    this.setEstado(0);
                }
            }
            // Chains the subclass's focus field after the calculator button so tabbing out of the
            // toolbar reaches it.
            if (componenteFocoDefault != null) {
                this.toolBarCadastro.getBtnCalculadora().setNextFocusableComponent((Component) componenteFocoDefault);
            } else {
                this.componenteFocoDefault = pnlPrincipal;
            }

            // Rebuilds focus order across both tabs: the main panel's policy components come
            // first, then the custom components, installed on the real content pane as the focus
            // cycle root. For example five main fields and two custom fields give a seven-element
            // array.
            if (getVariaveisDoSistema().getCadastrosComCamposCustomizados().contains(getNomeTarefaCamposCustomizados())) {
                FocusTraversalPolicy ftp = getPnlPrincipal().getFocusTraversalPolicy();

                if (ftp != null && ftp instanceof MultitecFocusPolicy) {
                    getPnlPrincipal().setFocusTraversalPolicy(null);
                    Component[] comps = new Component[componentesCustomizados.length + ((MultitecFocusPolicy) ftp).getComponentes().size()];
                    int cont = 0;
                    for (Object comp : ((MultitecFocusPolicy) ftp).getComponentes()) {
                        comps[cont] = (Component) comp;
                        cont++;
                    }
                    for (ComponenteCustomizado c : componentesCustomizados) {
                        comps[cont] = c.getComponente();
                        cont++;
                    }
                    super.getContentPane().setFocusCycleRoot(true);
                    ftp = new MultitecFocusPolicy();
                    ((MultitecFocusPolicy) ftp).setComponentes(comps);
                    super.getContentPane().setFocusTraversalPolicy(ftp);
                }

                setResizable(true);
            }
            return true;
        } catch (Throwable ex) {
            throw new MultitecRuntimeException("Erro ao abrir tela de cadastro", ex);
        }
    }

    /**
     * Returns the main panel so a subclass's add calls place fields there and not in the dialog's
     * real content pane.
     */
    @Override
    public Container getContentPane() {
        return getPnlPrincipal();
    }

    protected final void super_closed(WindowEvent evt) {
        Logger logger = Logger.getLogger(TelaCadastro.class);
        logger.info("Tela de cadastro " + getTitle() + " Fechada\n");
        telaCadastroDAO.finalizeConnection();
    }

    /**
     * The copy flag only picks the state; setEstado then either clears the fields (insert) or
     * keeps them (copy).
     */
    protected void executaIncluir(boolean isCopia) {
        setEstado(isCopia ? 7 : 1);
    }

    /**
     * Altering while browsing search results uses state 3 so save or cancel return to browsing
     * (state 5) and not to plain consult.
     */
    protected void executaAlterar() {
        if (estado == 5) {
            setEstado(3);
        } else {
            setEstado(2);
        }
    }

    /**
     * Validações que serão executadas antes da chamada ao método.executaSalvar()
     *
     * @return <b>false</b> Indica que deve ser efetuado um <b>return</b> pois a
     * validação não foi concluída com sucesso.
     */
    protected boolean preSalvar() {
        boolean valido = false;

        try {
            // validaUniqueKey reports its own errors and does not throw; when a duplicate is found
            // it switches the screen to the existing record, which ends the insert being saved.
            int estadoAntes = estado;
            validaUniqueKey();
            if (estado != estadoAntes) {
                return false;
            }
            validarRegistro();
            valido = true;
        } catch (ValidacaoCadastroException ex) {
            trataValidacaoException(ex);
        } catch (ValidacaoSpreadException ex) {
            Mensagem.exibirMensagem(ex.getMessage());
            if (ex.getSpread() != null) {
                int linha = ex.getRow();
                String campo = ex.getColuna();
                ex.getSpread().editarCelula(linha, campo);
            }
            valido = false;
        }


        return valido;
    }

    /**
     * Responsável por setar os atributos de persistência do
     * <b>registro</b> e chamar o método de salvamento no <b>telaCadastroDAO</b>
     * Chamado pelo save action
     *
     * @return EntidadeMultitec
     * @throws java.lang.Exception
     * @see #salvarAction
     */
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        EntidadeMultitec ret = null;

        if (estado == 1 || estado == 7) {
            ret = (EntidadeMultitec) entidadeClass.newInstance();
        } else {
            ret = registro;
        }

        comporObjeto(ret);

        telaCadastroDAO.saveOrUpdate(ret);

        return ret;
    }

    /**
     * Chooses the state after a successful save: copy with Ctrl stays in copy; insert or copy
     * return to insert, or to consult when inserting is not allowed; alter goes to consult and
     * state 3 goes back to 5, both redisplaying the saved record.
     */
    protected void posSalvar(boolean isCopia) {
        if (isCopia && menu.isMenuNovoEnabled()) {
            setEstado(7);
        } else if (estado == 1 || estado == 7) {

            if (menu.isMenuNovoEnabled()) {
                setEstado(1);
            } else {
                setEstado(0);
            }

        } else if (estado == 2) {
            setEstado(0);

            exibirRegistro();
        } else if (estado == 3) {
            setEstado(5);

            exibirRegistro();
        }
    }

    /**
     * Returns true only when the user answers Yes to the confirmation dialog.
     */
    protected boolean preExcluir() {
        if (Mensagem.exibirMensagem("Confirma a exclusão do registro selecionado?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            return true;
        } else {
            return false;
        }
    }

    protected void executaExcluir() throws Exception {
        if (registro != null) {
            telaCadastroDAO.delete(registro);
        }
    }

    /**
     * After a delete the screen stays in search browsing only while the DAO reports more results;
     * the next record relative to the deleted one is shown, and an empty result switches to insert
     * when allowed.
     */
    protected void posExcluir() {
        if (telaCadastroDAO.isNavegaEmResultadoDeBusca()) {
            if (!telaCadastroDAO.hasMoreElements()) {
                setEstado(0);
            }
        } else {
            setEstado(0);
        }

        registro = telaCadastroDAO.proximo(getWhereNavegacao(), getWherePageDown(), getJoinNoFetchNavegacao(), getOrderByNavegacao(), registro);

        exibirRegistro();
        if (registro == null) {
            if (menu.isMenuNovoEnabled()) {
                setEstado(1);
            } else {
                setEstado(0);
            }
        }
    }

    /**
     * Permissions are keyed by the uppercased entity class name and the record's id.
     */
    protected void excluirPermissoesDeRegistro() {
        if (registro != null) {
            RootDAO.factory.getAa43DAO().deletePermissoesByTabelaAndRegistro(getEntidadeClass().getSimpleName().toUpperCase(), registro.getValorId());
        }
    }

    /**
     * In a consult state (0 or 5), cancel writes a "U" audit and closes the screen; otherwise it
     * discards edits by reloading the record, returning to 5 from state 3 and to 0 from every
     * other state.
     */
    protected void executaCancelar() {
        if (estado == 0 || estado == 5) {
            auditar("U", "Tarefa encerrada");
            this.dispose();
        } else {
            refreshRegistro();
            this.exibirRegistro();

            if (estado == 3) {
                setEstado(5);
            } else {
                setEstado(0);
            }
        }
    }

    /**
     * Leaves search-result browsing first, so the refresh and later navigation use the full table
     * again.
     */
    protected void executaAtualizar() {
        telaCadastroDAO.setNavegaEmResultadoDeBusca(false);

        refreshRegistro();
        exibirRegistro();
        setEstado(0);
    }

    /**
     * Reloads the current record by id; if it no longer exists, the next record is used, then the
     * last. On a database error it falls back to the last record, and a second error leaves
     * registro null after showing the error.
     */
    private void refreshRegistro() {
        if (registro != null) {
            try {
                EntidadeMultitec refRegistro = telaCadastroDAO.findById(getWhereNavegacao(), getJoinNoFetchNavegacao(), registro.getValorId());
                if (refRegistro == null) {
                    refRegistro = telaCadastroDAO.proximo(getWhereNavegacao(),
                            getWherePageDown(), getJoinNoFetchNavegacao(), getOrderByNavegacao(), registro);
                    if (refRegistro == null) {
                        refRegistro = telaCadastroDAO.ultimo(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
                    }
                }
                registro = refRegistro;
            } catch (BancoDadosException ex) {

                try {
                    registro = telaCadastroDAO.ultimo(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
                } catch (BancoDadosException bde) {
                    TelaErro.trataErro(bde, "Erro ao atualizar registro ");
                    registro = null;
                }
            }

        } else {
            try {
                registro = telaCadastroDAO.ultimo(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
            } catch (BancoDadosException bde) {
                TelaErro.trataErro(bde, "Erro ao atualizar registro ");
                registro = null;
            }
        }
    }

    /**
     * On a database error the error is shown and registro becomes null, so exibirRegistro clears
     * the fields.
     */
    protected void executaNavegPrimeiro() {
        try {
            registro = telaCadastroDAO.primeiro(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
        } catch (BancoDadosException ex) {
            TelaErro.trataErro(ex);
            registro = null;
        }
        this.exibirRegistro();
    }

    protected void executaNavegAnterior() {
        try {
            registro = telaCadastroDAO.anterior(getWhereNavegacao(), getWherePageUp(), getJoinNoFetchNavegacao(), getOrderByNavegacao(), registro);
        } catch (BancoDadosException ex) {
            TelaErro.trataErro(ex);
            registro = null;
        }
        this.exibirRegistro();
    }

    protected void executaNavegProximo() {
        try {
            registro = telaCadastroDAO.proximo(getWhereNavegacao(), getWherePageDown(), getJoinNoFetchNavegacao(), getOrderByNavegacao(), registro);
        } catch (BancoDadosException ex) {
            TelaErro.trataErro(ex);
            registro = null;
        }
        this.exibirRegistro();
    }

    protected void executaNavegUltimo() {
        try {
            registro = telaCadastroDAO.ultimo(getWhereNavegacao(), getJoinNoFetchNavegacao(), getOrderByNavegacao());
        } catch (BancoDadosException ex) {
            TelaErro.trataErro(ex);
            registro = null;
        }
        this.exibirRegistro();

    }

    /**
     * Builds criteria from the fields and runs the search only in state 4. With no criteria a
     * warning is shown and the current record stays; finalizaConsulta then chooses between
     * browsing and consult.
     */
    protected void executaBuscar() throws Exception {
        if (estado == 4) {
            if (!MetodosDiversos.validaVerifier()) {
                return;
            }
            EntidadeMultitec busca = (EntidadeMultitec) entidadeClass.newInstance();

            try {
                ParametrosWhere where = comporObjetoBusca(busca);
                if (where.getWhere().length() == 0) {
                    throw new MultitecWarning("Não foram informados parâmetros para busca");
                }
                // The custom-fields join is passed so criteria on aux table columns can be
                // resolved.
                busca = telaCadastroDAO.busca(busca, getWhereNavegacao(), where, getOrderByNavegacao(), getJoinNoFetchNavegacao(), joinCamposCustomizados);
            } catch (MultitecWarning warning) {
                Mensagem.exibirMensagem(warning.getMessage(), TipoMensagem.WARNING);
                busca = null;
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro  ao buscar registro");
            }
            finalizaConsulta(busca);
        }
    }

    /**
     * Opens the list window over the same navigation filter; picked rows become the DAO's
     * navigation set, and an empty pick reloads the current record in consult mode.
     */
    protected void executaListar() throws Exception {
        List<Aa291> camposCustomizados = null;
        TelaListar telaListar;
        try {
            if (getVariaveisDoSistema().getCadastrosComCamposCustomizados().contains(getNomeTarefaCamposCustomizados())) {
                camposCustomizados = new ArrayList<Aa291>();
                // Each custom field's Aa291 row is handed to the list window so it can show those
                // columns.
                for (ComponenteCustomizado c : componentesCustomizados) {
                    camposCustomizados.add(c.getAa291());
                }
            }
            telaListar = criaTelaListar(camposCustomizados);
        } catch (Exception ex) {
            TelaErro.trataErro(ex);
            return;
        }
        telaListar.setWhereConsultar(getWhereNavegacao());
        telaListar.setListaF8(true);
        telaListar.setVisible(true);
        // The results are read right after setVisible returns, once the list window has closed.
        List resultados = telaListar.getResultados();
        EntidadeMultitec busca = null;
        if (resultados != null && resultados.size() > 0) {
            busca = (EntidadeMultitec) entidadeClass.newInstance();
            try {
                busca = telaCadastroDAO.colocarEmNavegacao(resultados);
            } catch (MultitecRuntimeException ex) {
                TelaErro.trataErro(ex);
                busca = null;
            }
            finalizaConsulta(busca);
        } else {
            executaAtualizar();
        }
    }

    /**
     * Overridable factory for the list window; it reads the id field name from registro, so a
     * record must be loaded.
     */
    protected TelaListar criaTelaListar(List<Aa291> camposCustomizados) {
        return new TelaListar(getCamposListar(), getOrdemListar(), entidadeClass.getSimpleName(), registro.getCampoId(),
                getJoinNoFetchF8(), camposCustomizados, joinCamposCustomizados);
    }

    /**
     * A null result keeps the current record; the state becomes 5 when the DAO is now browsing a
     * result set and 0 otherwise.
     */
    protected void finalizaConsulta(EntidadeMultitec busca) {
        if (busca != null) {
            registro = busca;
        }
        exibirRegistro();

        if (telaCadastroDAO.isNavegaEmResultadoDeBusca()) {
            setEstado(5);
        } else {
            setEstado(0);
        }
        setCursor(Cursor.getDefaultCursor());
    }

    protected void executaCalculadora() {
        // On an operating system whose name contains "WINDOW" the system calculator is launched,
        // and the built-in calculator is used when that fails or on other systems.
        if (System.getProperties().get("os.name").toString().toUpperCase().contains("WINDOW")) {
            try {
                Runtime.getRuntime().exec("calc");
            } catch (Exception ex) {
                new Calculadora().setVisible(true);
            }
        } else {
            new Calculadora().setVisible(true);
        }
    }

    protected void executaConfigurar() {
        if (estado == 6) {
            //configuracao efetuada
            if (configUsuario.salvaComponentesConfigurados()) {
                Mensagem.exibirMensagem("As alterações na configuração da tela foram salvas com sucesso.\nEsta tarefa será fechada para que as alterações tenham efeito.", TipoMensagem.INFORMATION);
            } else {
                Mensagem.exibirMensagem("Não foram encontradas alterações na configuração desta tela ou nenhum\nusuário foi selecionado utilizar esta configuração.", TipoMensagem.WARNING);
            }
            this.dispose();
        } else {
            // A user whose getAa30 value is non-null may enter configuration only when
            // configUsuario allows it for this screen.
            if (getVariaveisDoSistema().getUsuarioLogado().getAa30() != null
                    && !configUsuario.permiteConfiguracaoParaUsuarioNaoMaster()) {
                String mensagem = "Nesta tela já existem configurações efetuadas por um usuário Master. "
                        + "Somente o usuário Master pode alterar essas configurações.";
                Mensagem.exibirMensagem(mensagem, TipoMensagem.WARNING);
            } else {
                setEstado(6);
            }
        }
    }

    protected void executaImprimir() {
        // Raised when printing is enabled on a screen that does not override this method.
        throw new MultitecRuntimeException("Cadastro com opção de impressão ativada porém sem método para gerar listagem");
    }

    protected void executaAcompanhamento() {
        try {
            new AcompanhamentoDeRegistros(this, entidadeClass.getSimpleName(), registro == null ? null : registro.getValorId()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar o acompanhamento de registros");
        }
    }

    /**
     * Opens the record-permission dialog keyed by the uppercased class name and the current
     * record's id.
     */
    protected void executaPermissao() {
        try {
            new TelaPermissaoRegistro(this, entidadeClass.getSimpleName().toUpperCase(), getRegistro().getValorId()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar o acompanhamento de registros");
        }
    }

    protected void executaCamposCustomizados() {
    }

    /**
     * Desfaz alterações efetuadas nos componentes contidos na tela
     */
    protected void limparCampos() {
        // Only direct children of the two panels that are screen components are cleared;
        // components inside nested containers are not visited by this loop.
        txtNivel.limpaComponente();
        for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
            Component component = pnlPrincipal.getComponent(i);

            if (component instanceof ComponenteMultitec) {
                ((ComponenteMultitec) component).limpaComponente();
            }
        }

        if (pnlCustom != null) {
            for (int i = 0; i < pnlCustom.getComponentCount(); i++) {
                Component component = pnlCustom.getComponent(i);
                if (component instanceof ComponenteMultitec) {
                    ((ComponenteMultitec) component).limpaComponente();
                }
            }
        }

        this.statusBarCadastro.setUltimaAlteracaoText("");
    }

    /**
     * Inicializar o valor default dos componentes contidos na tela
     */
    protected void inicializaValorDefaultF11Campos() {

        // Defaults configured by the user are applied only when the superclass reports such a
        // configuration exists.
        if (!super.existeF11) {
            return;
        }

        for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
            Component component = pnlPrincipal.getComponent(i);

            if (component instanceof ComponenteMultitec) {
                ((ComponenteMultitec) component).inicializaCampo();
            }
        }

        if (pnlCustom != null) {
            for (int i = 0; i < pnlCustom.getComponentCount(); i++) {
                Component component = pnlCustom.getComponent(i);
                if (component instanceof ComponenteMultitec) {
                    ((ComponenteMultitec) component).inicializaCampo();
                }
            }
        }
    }

    /**
     * Limpar campos da tabela Spread que dependem da instância.
     */
    protected void limparColunaInstancia(Container container) {
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component component = container.getComponent(i);

            if ((component instanceof JPanel || component instanceof JScrollPane || component instanceof JTabbedPane || component instanceof JViewport)
                    && !(component instanceof TextFieldNavegacao || component instanceof TextFieldData)) {
                limparColunaInstancia((Container) component);
            } else if (component instanceof Spread) {
                ((Spread) component).limparInstancias();
            }
        }
    }

    /**
     * Passes the state along so each component can decide its own enabled state; as in
     * limparCampos, only direct children are visited.
     */
    protected void habilitaCampos(boolean habilita, int estado) {
        txtNivel.setHabilitado(habilita, estado);
        for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
            Component component = pnlPrincipal.getComponent(i);

            if (component instanceof ComponenteMultitec) {
                ((ComponenteMultitec) component).setHabilitado(habilita, estado);
            }
        }
        if (pnlCustom != null) {
            for (int i = 0; i < pnlCustom.getComponentCount(); i++) {
                Component component = pnlCustom.getComponent(i);
                if (component instanceof ComponenteMultitec) {
                    ((ComponenteMultitec) component).setHabilitado(habilita, estado);
                }
            }
        }
    }

    /**
     * Uses state 0 so the key components behave as in consult mode regardless of the screen state.
     */
    protected void habilitaCamposChavePk(boolean habilita) {
        if (componentesPrimaryKey != null) {
            for (ComponenteMultitec componente : componentesPrimaryKey) {
                componente.setHabilitado(habilita, 0);
            }
        }
    }

    protected void habilitaCamposChaveUk(boolean habilita) {
        if (componentesUniqueKey != null) {
            for (ComponenteMultitec componente : componentesUniqueKey) {
                componente.setHabilitado(habilita, 0);
            }
        }
    }

    /**
     * Used when viewing component names for scripts: fields are disabled with the configuration
     * state and the menu is limited to script use.
     */
    @Override
    public void configuraTelaVisualizarNomes() {
        habilitaCampos(false, 6);
        menu.desabilitaParaScript();
    }

    /**
     * Stops at the first listed class with no rows and returns false; when the check itself
     * throws, the error is logged, checking stops and the result stays as it was.
     */
    private boolean verificaEntidadesObrigatorias() {
        boolean ret = true;
        String mensagem;
        if (entidadesObrigatorias != null) {
            for (Class entObr : entidadesObrigatorias) {
                try {
                    if (!telaCadastroDAO.temRegistro(entObr)) {
                        mensagem = "Nenhum registro encontrado na tabela " + entObr.getSimpleName() + "-"
                                + telaCadastroDAO.traduzTabela(entObr.getSimpleName());
                        Mensagem.exibirMensagem(mensagem, TipoMensagem.WARNING);
                        ret = false;
                        break;
                    }
                } catch (Exception ex) {
                    log.error("Erro ao localizar registros obrigatórios na entidade " + entObr.getSimpleName(), ex);
                    break;
                }

            }
        }

        return ret;
    }

    /**
     * Finds a component field by the name after its three-character prefix; for example a field
     * named txtNome matches "nome", compared without case. For a subclass of a subclass, the
     * parent screen's fields are searched first. Any error returns null.
     */
    protected JComponent getFieldByName(String field) {
        if (field == null) {
            return null;
        }
        try {
            Class clazz = this.getClass();
            Class superClazz = clazz.getSuperclass();
            JComponent ret = null;
            // Utiliza a lista de campos da tabela pai primeiro
            if (!TelaCadastro.class.equals(superClazz)) {
                ret = findFieldInArray(superClazz.getDeclaredFields(), field);
                if (ret != null) {
                    return ret;
                }
            }
            return findFieldInArray(clazz.getDeclaredFields(), field);
        } catch (Throwable ex) {
            log.error("Erro ao localizar componente pelo nome: " + field, ex);
            return null;
        }
    }

    private JComponent findFieldInArray(Field[] campos, String campo) throws Exception {
        Object field;
        for (int i = 0; i < campos.length; i++) {
            String nome = campos[i].getName();
            // Names shorter than three characters throw here, which the caller catches and turns
            // into null.
            if (nome.substring(3, nome.length()).equalsIgnoreCase(campo)) {

                // The value is read through a bean getter, so a field without a matching public
                // getter fails and ends the search with null.
                field = PropertyUtils.getProperty(this, nome);
                // Labels are excluded so a caption that shares a field's name is never returned;
                // for component arrays the first element is used.
                if (field instanceof ComponenteMultitec && !(field instanceof Label)) {
                    return (JComponent) field;
                } else if (field instanceof ComponenteMultitec[]) {
                    try {
                        return (JComponent) ((ComponenteMultitec[]) field)[0];
                    } catch (Exception ex) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stores the state, refreshes the menu for it, then sets the fields. Within each case the
     * order matters, for example insert clears, enables, applies defaults and only then disables
     * the primary key.
     */
    protected void setEstado(int estado) {
        this.estado = estado;
        menu.atualizaMenu(estado);
        switch (estado) {
            case 0:
                habilitaCampos(false, estado);
                this.statusBarCadastro.setModoText("Consultando");
                // With nothing to show, the menu disables the items that need a record.
                if (registro == null) {
                    menu.atualizaMenuSemRegistro();
                }

                toolBarCadastro.getBtnCancelar().requestFocus();

                break;
            case 1:
                limparCampos();
                habilitaCampos(true, estado);
                inicializaValorDefaultF11Campos();
                habilitaCamposChavePk(false);
                this.statusBarCadastro.setModoText("Incluindo");
                setFocoComponenteDefault();
                break;
            case 2:
            case 3:
                habilitaCampos(true, estado);
                habilitaCamposChavePk(false);
                habilitaCamposChaveUk(false);
                this.statusBarCadastro.setModoText("Alterando");
                setFocoComponenteDefault();
                break;
            case 4:
                limparCampos();
                habilitaCampos(true, estado);
                habilitaCamposChavePk(false);
                this.statusBarCadastro.setModoText("Buscando");
                setFocoComponenteDefault();
                break;
            case 5:
                habilitaCampos(false, estado);
                this.statusBarCadastro.setModoText("Navegando na busca");

                toolBarCadastro.getBtnCancelar().requestFocus();

                break;
            case 6:
                this.statusBarCadastro.setModoText("Configurando Tela");
                limparCampos();
                habilitaCampos(true, estado);
                inicializaValorDefaultF11Campos();
                menu.desabilitaTodos();
                menu.configurandoTela();
                GerenciadorConfiguracaoUsuario.adicionarPopUpConfiguracao(pnlPrincipal, true, true);
                break;
            case 7:
                // Copy clears only the Spread instance columns and keeps every other field value
                // for the new record.
                limparColunaInstancia(pnlPrincipal);
                habilitaCampos(true, estado);
                habilitaCamposChavePk(false);
                this.statusBarCadastro.setModoText("Incluindo");
                setFocoComponenteDefault();
                break;
            default:
                break;
        }
    }

    protected void setFocoComponenteDefault() {
        if (componenteFocoDefault != null) {
            // Deferred so focus moves after the enabling done in the same state change takes
            // effect.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    ((JComponent) componenteFocoDefault).requestFocus();
                }
            });
        }
    }

    /**
     * Obtém a operação que está sendo realizada
     *
     * @return "i" em inclusão, "a" em alteração, "c" em consulta, "b" em busca
     * e "o" em configuração
     */
    @Override
    public final String getOperacao() {
        // States 7 and 3 map to the same codes as 1 and 2, so copy audits as an insert and
        // alter-in-search as an update; -1 yields an empty string.
        if (estado == 0 || estado == 5) {
            return "c";
        } else if (estado == 1 || estado == 7) {
            return "i";
        } else if (estado == 2 || estado == 3) {
            return "a";
        } else if (estado == 4) {
            return "b";
        } else if (estado == 6) {
            return "o";
        } else {
            return "";
        }
    }

    public final int getEstado() {
        return this.estado;
    }

    /**
     * Sets consult mode before reloading so the fields are disabled when the refreshed record is
     * shown.
     */
    private void retornaAoModoConsulta() {
        setEstado(0);
        refreshRegistro();
        exibirRegistro();

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                toolBarCadastro.getBtnCancelar().requestFocus();
            }
        });
    }

    /**
     * Obter <b>Primary Keys</b> da entidade correspondente a tela
     *
     * @return componentes configurados
     */
    public ComponenteMultitec[] getComponentesPrimaryKey() {
        return componentesPrimaryKey;
    }

    /**
     * Seta <b>Primary Keys</b> da entidade correspondente a tela
     */
    public void setComponentesPrimaryKey(ComponenteMultitec... componentes) {
        this.componentesPrimaryKey = componentes;
    }

    /**
     * Obter <b>Unique Keys</b> da entidade correspondente a tela
     *
     * @return componentes configurados
     */
    public ComponenteMultitec[] getComponentesUniqueKey() {
        return componentesUniqueKey;
    }

    /**
     * O componente somente será retornado se o usuário logado tiver campos
     * customizados para a tarefa corrente
     *
     * @param nomeCampo campo cadastrado na tabela aa291
     * @return Componente; lança MultitecRuntimeException se não encontrado
     */
    public Component getComponenteCustomizado(String nomeCampo) {
        // Names are compared without case; an unknown name, or a screen without custom fields,
        // throws.
        if (componentesCustomizados != null) {
            for (ComponenteCustomizado comp : componentesCustomizados) {
                if (comp.getAa291().getAa291nome().equalsIgnoreCase(nomeCampo)) {
                    return comp.getComponente();
                }
            }
        }
        throw new MultitecRuntimeException("Componente customizado para o campo " + nomeCampo + " não encontrado");
    }

    /**
     * Campos customizados carregados para a tarefa corrente
     *
     * @return Array que contém campos customizados carregados
     */
    public ComponenteCustomizado[] getComponentesCustomizados() {
        return componentesCustomizados;
    }

    /**
     * Seta <b>Unique Keys</b> da entidade correspondente a tela
     */
    public void setComponentesUniqueKey(ComponenteMultitec... componentes) {
        this.componentesUniqueKey = componentes;
    }

    /**
     * Seta <b>componente foco default</b> utilizado para posicionar default no
     * componente relativo a primeira chave da TelaCadastro
     *
     * @see #setFocoComponenteDefault
     */
    public void setComponenteFocoDefault(ComponenteMultitec comp) {
        this.componenteFocoDefault = comp;
    }

    public Class[] getEntidadesObrigatorias() {
        return entidadesObrigatorias;
    }

    /**
     * Seta entidades que deverão ter ao menos um registro cadastrado do
     * contrário não funciona a tarefa que esta abrindo. Por exemplo, empresa
     * centralizadora ter ao menos um registro cadastrado.
     */
    public void setEntidadesObrigatorias(Class... entitades) {
        this.entidadesObrigatorias = entitades;
    }

    /**
     * Seta uma mensagem na barra de informação na parte inferior da tela
     */
    public void setStatusBarText(String mensagem) {
        statusBarCadastro.setUltimaAlteracaoText(mensagem);
    }

    /**
     * Informa se deve ser exibida a Thread de controle. Por Default o valor é
     * false;
     *
     * @param exibirControleThread true p/ exibir, false p/ não exibir
     */
    public void setExibeControleThread(boolean exibirControleThread) {
        this.exibeControleThread = exibirControleThread;
    }

    /**
     * Seta atributos do <b>registro</b> que acabou de ser instanciado para o
     * save ou update ser realizado. Chamdo pelo método
     * <br><code>executaSalvar()</code>
     *
     * @see #executaSalvar()
     */
    protected void comporObjeto(EntidadeMultitec ret) throws ThreadCanceladaException {
    }

    /**
     * Monta, de acordo com os componentes, os parâmetros para realizar a busca.
     * Chamado pelo método <br><code>executaBuscar()</code>
     *
     * @return parâmetros where que serão utilizados para realizar a busca de
     * Registro
     * @see #executaBuscar()
     */
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec busca) {
        // Each bean property of the search instance whose name starts with the lowercase class
        // name becomes a criterion, from the bean's value when set, else from the matching text
        // field. The counter i counts every property, including skipped ones, so parameter names
        // stay unique. For example property xy01nome at position 3 with text "ab" gives
        // Upper(xy01.xy01nome) like :at3 bound to "AB%".
        String aliasTabela = entidadeClass.getSimpleName().toLowerCase();
        ParametrosWhere where = new ParametrosWhere();
        PropertyDescriptor[] properties = PropertyUtils.getPropertyDescriptors(busca);
        int i = 0;
        for (PropertyDescriptor property : properties) {
            i++;
            String propertyName = property.getName();

            // The properties ending in "di" and "versao" are never used as criteria.
            if (propertyName.equalsIgnoreCase(aliasTabela + "di") || propertyName.equalsIgnoreCase(aliasTabela + "versao")) {
                continue;
            }
            if (!propertyName.startsWith(aliasTabela)) {
                continue;
            }
            Object value = null;
            try {
                value = PropertyUtils.getProperty(busca, propertyName);
                // Collections are skipped because they cannot form a single comparison.
                if (value instanceof Collection) {
                    continue;
                }
            } catch (Exception e) {
                // propriedade sem valor acessível: segue pelo componente da tela
            }

            JComponent comp = getFieldByName(propertyName);
            // A property with no value and no text field component, including a null component,
            // adds no criterion.
            if (comp instanceof TextFieldMultitec || value != null) {
                setParametroWhereBuscaF3(value != null ? value : ((TextFieldMultitec) comp).getValor(), aliasTabela, propertyName, i, where);
            }
        }

        // Custom fields continue the same counter and use the aux table alias, matching the join
        // in joinCamposCustomizados.
        if (possuiCamposCustomizados()) {
            String auxTableName = entidadeClass.getSimpleName().toLowerCase() + "aux";
            for (ComponenteCustomizado componente : componentesCustomizados) {
                i++;
                //nome do campo na aa291 representa o campo na tabela aux
                String propertyName = componente.getAa291().getAa291nome();
                if (componente.isBuscaValida()) {
                    setParametroWhereBuscaF3(componente.getValor(), auxTableName, propertyName, i, where);
                }
            }
        }

        return where;
    }

    /**
     * Strings give a case-insensitive prefix match, numbers give equality only when greater than
     * zero so 0 means not informed, and other types give equality; null adds nothing.
     */
    private void setParametroWhereBuscaF3(Object value, String aliasTabela, String propertyName, int i, ParametrosWhere where) {
        if (value != null) {
            if (value instanceof String) {
                where.addWhere("And", "Upper(" + aliasTabela + "." + propertyName + ") like :at" + i, "at" + i,
                        ((String) value + "%").toUpperCase());
            } else if (value instanceof Number) {
                if (((Number) value).doubleValue() > 0) {//se campo numérico maior que zero
                    where.addWhere("And", aliasTabela + "." + propertyName + " = :at" + i, "at" + i, value);
                }
            } else {
                where.addWhere("And", aliasTabela + "." + propertyName + " = :at" + i, "at" + i, value);
            }
        }
    }

    /**
     * Shows registro through the subclass hook, the last-change text and the custom values.
     * Failures reported through addFksComFalhaDeEmpresaCentralizadora during the display are
     * gathered and shown together in finally, even if the display threw.
     */
    public final void exibirRegistro() {
        try {
            fksComFalhaDeEmpresaCentralizadora = new HashSet<String>();
            if (registro == null) {
                limparCampos();
                return;
            }
            exibirObjeto(registro);
            exibirUltimaAlteracao(registro);
            exibirValoresCustomizados();
        } finally {
            if (fksComFalhaDeEmpresaCentralizadora.size() > 0) {
                StringBuilder mensagem = new StringBuilder();
                // Example: two failing tables give "Ocorreram 2 falhas" followed by one line per
                // table with its description.
                mensagem.append("A T E N Ç Ã O! ").append(fksComFalhaDeEmpresaCentralizadora.size() == 1 ? "Ocorreu uma falha " : "Ocorreram " + fksComFalhaDeEmpresaCentralizadora.size() + " falhas ");
                mensagem.append(" ao obter o valor das chaves estrangeiras desse registro.").append(fksComFalhaDeEmpresaCentralizadora.size() == 1 ? " A falha é na tabela:\n" : " As tabelas que estão com falha são:\n");
                for (String tabela : fksComFalhaDeEmpresaCentralizadora) {
                    String nome = RootDAO.factory.getAa12DAO().findDescricaoByNome(tabela);
                    mensagem.append(" - ").append(tabela).append(": ").append(nome).append("\n");
                }
                mensagem.append("Normalmente essas falhas ocorrem devido a erro no apontamento de empresa centralizadora.");
                Mensagem.exibirMensagem(mensagem.toString(), TipoMensagem.ERROR);
            }
            // Nulling the set ends collection, so reports made outside a display are ignored.
            fksComFalhaDeEmpresaCentralizadora.clear();
            fksComFalhaDeEmpresaCentralizadora = null;
        }
    }

    protected void exibirObjeto(EntidadeMultitec registro2) {
    }

    protected void exibirValoresCustomizados() {
        if (getVariaveisDoSistema().getCadastrosComCamposCustomizados().contains(getNomeTarefaCamposCustomizados())) {
            if (registro != null) {
                // All custom components read from the single aux row for this id; an empty result
                // clears them.
                ListResultSet rs = telaCadastroDAO.getRegistroCustomizado(registro.getValorId());
                for (ComponenteCustomizado customizado : componentesCustomizados) {
                    if (rs.size() > 0) {
                        customizado.exibirValor(rs);
                    } else {
                        customizado.limparComponente();
                    }
                }
            }
        }
    }

    /**
     * Reads the "<alias>du" property as "<data>;<usuario>" and shows it; a missing property or a
     * value without both tokens throws and leaves the text empty.
     */
    private void exibirUltimaAlteracao(EntidadeMultitec registro2) {
        statusBarCadastro.setUltimaAlteracaoText("");

        try {
            String duEncoded = (String) PropertyUtils.getProperty(registro2, entidadeClass.getSimpleName().toLowerCase() + "du");
            if (duEncoded != null && duEncoded.length() > 0) {
                StringTokenizer st = new StringTokenizer(duEncoded, ";");
                String data = st.nextToken();
                String usuario = st.nextToken();
                if ((data.length() > 0) && (usuario.length() > 0)) {
                    statusBarCadastro.setUltimaAlteracaoText("Última alteração em: " + data + " por: " + usuario);
                }
            }
        } catch (Exception ex) {
            statusBarCadastro.setUltimaAlteracaoText("");
        }
    }

    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    }

    /**
     * Returns false, after a message and focus, for the first required custom field whose value is
     * null.
     */
    protected boolean validarRegistroCustomizado() throws ValidacaoCadastroException {

        if (getVariaveisDoSistema().getCadastrosComCamposCustomizados().contains(getNomeTarefaCamposCustomizados())) {
            for (ComponenteCustomizado component : componentesCustomizados) {
                if (component.isRequerido() && component.getValor() == null) {
                    Mensagem.exibirMensagem("O campo customizado " + component.getAa291().getAa291label()
                            + " está com valor inválido");
                    component.getComponente().requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     *
     * Recupera parametros where para validação do método verificaUk.
     *
     * @see ParametrosWhere
     * @return parâmetros <b>($Where)</b> para método validaUniqueKey definido
     * pelo desenvolvedor
     *
     */
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // The default null disables the unique-key check, because validaUniqueKey skips a null
        // filter.
        return null;
    }

    protected void validaUniqueKey() {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Runs only for inserts with a non-null filter. On a duplicate, it cancels the insert, loads
     * the existing record and warns. It does not throw; a save that called it stops on the state
     * change (see preSalvar).
     */
    protected void validaUniqueKey(ParametrosWhere $where) {
        try {
            if (getOperacao().equalsIgnoreCase("I")) {
                if ($where != null) {
                    EntidadeMultitec obj = null;
                    obj = telaCadastroDAO.findByUniqueKey($where, getJoinNoFetchNavegacao());
                    if (obj != null) {
                        // Cancel is fired with the dialog as source, so the input verifier is
                        // skipped; the found record is then set and refreshed into view.
                        cancelarAction.actionPerformed(new ActionEvent(this, 1, ""));
                        setRegistro(obj);
                        atualizarAction.actionPerformed(new ActionEvent(this, 1, ""));
                        Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
                    }
                }
            }
        } catch (NonUniqueObject ex) {
            TelaErro.trataErro(ex, "Os parâmetros informados como Únicos para o método verificaUk retornaram mais de um registro");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao localizar registro único");
        }
    }

    @Override
    public Container getPnlPrincipal() {
        return pnlPrincipal;
    }

    public StatusBarCadastro getStatusBar() {
        return statusBarCadastro;
    }

    @Override
    public GerenciadorMenuCadastro getMenu() {
        return menu;
    }

    public EntidadeMultitec getRegistro() {
        return registro;
    }

    public Class getEntidadeClass() {
        return entidadeClass;
    }

    public void setRegistro(EntidadeMultitec registroSelecionado) {
        this.registro = registroSelecionado;
    }

    /**
     * The id must be set before the window opens, since super_opened reads it only once.
     */
    public void setIdParaInicializacao(Long id, String joinNoFetch) {
        this.idParaInicializacao = id;
    }

    public TelaCadastroDAO getTelaCadastroDAO() {
        return telaCadastroDAO;
    }

    public boolean isCancelado() {
        return controleThread.isCancelado();
    }

    public void setMensagem(String mensagem) {
        controleThread.setMensagem(mensagem);
    }

    /**
     * These navigation getters delegate to the current record and return null when there is none.
     */
    public String[] getOrderByNavegacao() {
        return registro == null ? null : registro.getOrderBy();
    }

    /**
     * Uses the record's filter, or one from a fresh instance when there is no record, then appends
     * the default where for the centralizing company; a failed instantiation becomes a runtime
     * error.
     */
    public ParametrosWhere getWhereNavegacao() {
        ParametrosWhere ret = null;
        try {
            ret = (registro == null ? (entidadeClass == null ? null : ((EntidadeMultitec) entidadeClass.newInstance()).getWhereNavegacao())
                    : registro.getWhereNavegacao());
        } catch (Exception ex) {
            throw new MultitecRuntimeException("Erro ao obter EntidadeMultitec a partir da Classe informada para tela de cadastro. " + entidadeClass.getName(), ex);
        }
        if (empresaCentralizadora != null) {
            String wherePadrao = RootDAO.getWherePadrao("", entidadeClass, getIdClientServer());
            if (wherePadrao.length() > 0) {
                if (ret == null) {
                    ret = new ParametrosWhere(wherePadrao);
                } else {
                    ret.addWhere("And", wherePadrao);
                }
            }
        }
        return ret;
    }

    public String[] getCamposListar() {
        return camposListar;
    }

    public String[] getOrdemListar() {
        return ordemListar;
    }

    public String getJoinNoFetchF8() {
        return joinNoFetchF8;
    }

    public ParametrosWhere getWherePageDown() {
        return registro == null ? null : registro.getWhereNavegacaoPgDown();
    }

    public ParametrosWhere getWherePageUp() {
        return registro == null ? null : registro.getWhereNavegacaoPgUp();
    }

    public String getJoinNoFetchNavegacao() {
        return registro == null ? null : registro.getJoinNoFetchNavegacao();
    }

    public TextFieldSpinnerInteger getTxtNivel() {
        return txtNivel;
    }

    public ToolBarCadastro getToolBarCadastro() {
        return toolBarCadastro;
    }

    /**
     * Trata erros detectados no ato de salvar um registro
     *
     * @param ex
     */
    protected void trataErroSalvar(Exception ex) {
        log.error("Erro ao SALVAR REGISTRO", ex);
        if (ex instanceof UniqueConstraintException) {
            String ukName = ((UniqueConstraintException) ex).getConstraintName();
            String mensagem = "";
            // A failure while looking up the table name only leaves the extra detail out of the
            // message.
            if (ukName != null) {
                try {
                    String tabela = telaCadastroDAO.findTabelaByUkName(ukName);
                    if (tabela != null) {
                        mensagem = "\nInclusão de registro repetido na tabela " + tabela;
                    }
                } catch (Exception e) {
                }
            }
            Mensagem.exibirMensagem("Registro já existe" + mensagem);
            if (componentesUniqueKey != null) {
                ((JComponent) componentesUniqueKey[0]).requestFocus();
            } else if (componenteFocoDefault != null) {
                ((JComponent) componenteFocoDefault).requestFocus();
            }
        } else if (ex instanceof ObjectStateException) {
            String mensagem = "Este registro foi alterado ou excluído por outro usuário. Tabela: "
                    + ((ObjectStateException) ex).getTabela() + " \nEstá alteração será cancelada";
            Mensagem.exibirMensagem(mensagem, TipoMensagem.WARNING);
            retornaAoModoConsulta();
        } else if (ex instanceof ValidacaoCadastroException) {
            trataValidacaoException((ValidacaoCadastroException) ex);
        } else if (ex instanceof NotNullConstraintException) {
            NotNullConstraintException excpt = (NotNullConstraintException) ex;
            String campo = telaCadastroDAO.traduzCampo(excpt.getConstraintName());
            trataValidacaoException(new ValidacaoCadastroException("O campo " + campo + " está inválido", excpt.getConstraintName()));
        } else if (ex instanceof PropertyValueException) {
            PropertyValueException excpt = (PropertyValueException) ex;
            String campo = telaCadastroDAO.traduzCampo(excpt.getConstraintName());
            trataValidacaoException(new ValidacaoCadastroException("O campo " + campo + " está inválido", excpt.getConstraintName()));
        } else if (ex instanceof ForeingKeyConstraintException) {
            ForeingKeyConstraintException excpt = (ForeingKeyConstraintException) ex;
            String tabela = telaCadastroDAO.traduzTabela(excpt.getTableName());
            String campo = excpt.getConstraintName();
            // The same exception type serves delete and insert; the method carried by it picks the
            // message.
            if (excpt.getMetodoConstraintException() == ConstraintException.MetodoConstraintException.DELETE) {
                Mensagem.exibirMensagem("Exclusão não permitida. É necessário excluir todos os registros relacionados a este na tabela " + tabela + ". Chave: " + excpt.getConstraintName(), TipoMensagem.WARNING);
            } else {
                Mensagem.exibirMensagem("Erro ao inserir registro. O valor informado para a Foreing Key "
                        + campo + " da tabela " + tabela + "não existe no sistema", TipoMensagem.WARNING);
            }
            retornaAoModoConsulta();
        } else if (ex instanceof ValidacaoException) {
            log.error(ex);
            Mensagem.exibirMensagem(((ValidacaoException) ex).getMessage(), TipoMensagem.WARNING);
        } else {
            TelaErro.trataErro(ex, ex.getMessage() + ". SALVAR REGISTRO");
            retornaAoModoConsulta();
        }
    }

    /**
     * Moves focus to the field named by the exception's attribute when one is found.
     */
    protected void trataValidacaoException(ValidacaoException ex) {
        log.warn(ex.getMessage(), ex);
        Mensagem.exibirMensagem(ex.getMessage());
        if (ex instanceof ValidacaoCadastroException) {
            JComponent campo = getFieldByName(((ValidacaoCadastroException) ex).getAtributo());
            if (campo != null) {
                campo.requestFocus();
            }
        }
    }

    /**
     * Blocks the operation when the record's level exceeds the user's level; for example record
     * level 5 with user level 3 is refused. A record without a level is allowed.
     */
    private boolean validaNivelAcesso(String operacao) {
        Integer nvReg = getNivelAcessoRegistroAtual();
        if (nvReg != null && nvReg.intValue() > getVariaveisDoSistema().getUsuarioLogado().getAa30nivelacesso().intValue()) {
            log.warn("Nível de acesso do registro maior que o do usuário logado. Alteração cancelada.");
            Mensagem.exibirMensagem("O nível de acesso deste registro não permite " + operacao + " por este usuário", TipoMensagem.WARNING);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the "<alias>nv" property; a missing property is logged and treated as no level.
     */
    private Integer getNivelAcessoRegistroAtual() {
        if (getRegistro() == null) {
            return null;
        } else {
            try {
                return (Integer) PropertyUtils.getProperty(getRegistro(), entidadeClass.getSimpleName().toLowerCase() + "nv");
            } catch (Exception ex) {
                log.warn("Erro ao localizar Nivel de Acesso para um registro da classe " + entidadeClass.getSimpleName() + " pois o atributo " + entidadeClass.getSimpleName() + "nv não existe");
                return null;
            }
        }
    }

    /**
     * Adiciona os componentes dos campos customizados para a tela de cadastro na
     * aba correta.
     */
    private void addComponentesCustomizados() {
        List<Aa291> camposCustomizados = RootDAO.factory.getAa291DAO().findAllByTarefa(getNomeTarefaCamposCustomizados());
        componentesCustomizados = new ComponenteCustomizado[camposCustomizados.size()];
        int i = 0;
        int y = 5;
        for (Aa291 aux : camposCustomizados) {
            componentesCustomizados[i] = new ComponenteCustomizado(aux);
            Label lbl = componentesCustomizados[i].getLabel(y);
            pnlCustom.add(lbl);
            y += lbl.getHeight() + 1;
            pnlCustom.add(componentesCustomizados[i].getComponente(y));
            y += componentesCustomizados[i].getComponente(y).getHeight() + 5;
            i++;
        }
        // The panel size is the furthest right and bottom edge of any child plus the right and
        // bottom insets, since the null layout computes no preferred size.
        Dimension size = new Dimension();
        for (int j = 0; j < pnlCustom.getComponentCount(); j++) {
            Rectangle rec = pnlCustom.getComponent(j).getBounds();
            size.width = Math.max(rec.x + rec.width, size.width);
            size.height = Math.max(rec.y + rec.height, size.height);
        }
        Insets ins = pnlCustom.getInsets();
        size.width += ins.right;
        size.height += ins.bottom;

        pnlCustom.setMinimumSize(size);
        pnlCustom.setPreferredSize(size);
    }

    protected void operarTela() {
    }

    protected void windowLoad() {
    }

    /**
     * Walks the property list and value array in parallel, advancing the index past "versao"
     * entries too so the two stay aligned; null values become the string "null", so comparisons
     * never see null.
     */
    private Map<String, String> getPropriedadesEntidade() {
        Map<String, String> atributos = new HashMap<String, String>();
        if (registro == null) {
            return atributos;
        }

        int cont = 0;
        Object[] obj = registro.ormGetValores();
        for (PropriedadeVO property : registro.ormGetPropriedades()) {
            String nomePropriedade = property.getNome();
            if (nomePropriedade.contains("versao")) {
                cont++;
                continue;
            }

            String valor = String.valueOf(obj[cont]);
            atributos.put(nomePropriedade, valor);
            cont++;
        }

        return atributos;
    }

    private void abrirTelaCamposCustomizados() {
        new CamposCustomizados(this, entidadeClass.getSimpleName(), getNomeTarefaCamposCustomizados()).setVisible(true);
    }

    //////////CAMPOS CUSTOMIZADOS////////
    private boolean possuiCamposCustomizados() {
        return getVariaveisDoSistema().getCadastrosComCamposCustomizados().contains(getNomeTarefaCamposCustomizados());
    }

    //////////SCRIPTS////////
    @Override
    public List<String> getEventosParaScript() {
        return Arrays.asList("Salvar", "Excluir", "Alterar");
    }

    @Override
    public Long getIdEdicaoScript() {
        if (getEstado() == 1) {
            return null;
        } else {
            return getRegistro() == null ? null : getRegistro().getValorId();
        }
    }

    @Override
    public Class getClassTarefa() {
        Class clazz = this.getClass();
        if (TelaCadastro.class.equals(clazz.getSuperclass())) {
            return clazz;
        } else {
            return clazz.getSuperclass();
        }
    }

    protected String getNomeTarefaCamposCustomizados() {
        return getClassTarefa().getName().toUpperCase();
    }

    private boolean instanciaPermitidaTrocaArquivos(EntidadeMultitec ret2) {
        if (ret2 == null) {
            return false;
        }

        // Records of these types are saved without generating an exchange file.
        if (ret2 instanceof Aa80
                || ret2 instanceof Aa11
                || ret2 instanceof Aa12
                || ret2 instanceof Aa14
                || ret2 instanceof Aa24
                || ret2 instanceof Aa25) {
            return false;
        }
        return true;
    }

    /**
     * Saves every custom component's value, including nulls, into the aux table keyed by the saved
     * record's id, inside the save transaction.
     */
    protected void salvarRegistroCustomizado(EntidadeMultitec registro) {
        if(registro == null){
            return;
        }
        if (possuiCamposCustomizados()) {
            Map<Aa291, Object> values = new HashMap<Aa291, Object>();
            for (ComponenteCustomizado comp : componentesCustomizados) {
                values.put(comp.getAa291(), comp.getValor());
            }
            telaCadastroDAO.salvarRegistroCustomizado(registro.getValorId(), entidadeClass.getSimpleName() + "aux", values);
        }
    }

    /**
     * Called during display to report a table whose foreign key could not be resolved.
     */
    public void addFksComFalhaDeEmpresaCentralizadora(String tabela) {
        if (fksComFalhaDeEmpresaCentralizadora != null) {
            this.fksComFalhaDeEmpresaCentralizadora.add(tabela);
        }
    }
}
