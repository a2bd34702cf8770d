/*
 * Base dialog for reports: subclasses place their fields in pnlPrincipal and override
 * executaImprimir to fill the protected print field, while this class wires the toolbar and menu
 * actions around that hook. Print and preview both run preImprimir, then the "Imprimir" script if
 * one exists, then a ThreadRelatorio under controleThread that adds an EMPRESA parameter and calls
 * executaImprimir. When that succeeds, exibirRelatorio shows or prints print and then resets print
 * and parametros. A configuration mode, toggled by configuraExecutando, lets the user rearrange
 * fields and save them through GerenciadorConfiguracaoUsuario, after which the dialog closes.
 * Registered ReportPrintListeners are told whether a printout was sent.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.border.EmptyBorder;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import org.apache.log4j.Logger;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Calculadora;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.menu.GerenciadorMenuRelatorio;
import sam.cliente.swing.kernel.componentes.menu.MenuBarRelatorio;
import sam.cliente.swing.kernel.componentes.menu.ToolBarRelatorio;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Script;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.ScriptExecute;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ControleThread;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.ReportUtils;
import sam.util.MetodosDiversos;

public class TelaRelatorio extends DialogMultitec {

    private Panel pnlPrincipal;
    private Panel pnlRelatorio;
    private ToolBarRelatorio toolBarRelatorio;
    private MenuBarRelatorio menuRelatorio;
    private GerenciadorMenuRelatorio menu;
    private GerenciadorConfiguracaoUsuario configUsuario;
    /**
     * Passed to every ThreadRelatorio and used by setMensagem and isCancelado, so replacing it
     * through setControleThread changes which controller later reports run under.
     */
    protected DialogLocalThread controleThread;
    /**
     * Filled by addParametro and by ThreadRelatorio with EMPRESA. exibirRelatorio swaps it for a
     * new empty map after each report is shown or printed, so parameters must be added again
     * before the next run.
     */
    protected Map<String, Object> parametros;
    /**
     * Expected to be set by executaImprimir. exibirRelatorio treats null or zero pages as no data
     * and sets it back to null after showing or printing.
     */
    protected JasperPrint print;
    /**
     * False until configuraExecutando first enters configuration mode, after which the next call
     * saves and closes instead. It also picks the mode value that habilitaCampos passes on.
     */
    private boolean configurando = false;
    /**
     * Created on the first addReportPrintListener call; executeListener treats null as having no
     * listeners.
     */
    private List<ReportPrintListener> listeners;
    private static final Logger log = Logger.getLogger(TelaRelatorio.class);

    public TelaRelatorio(Frame parent) {
        super(parent);

        inicialize();

    }

    public TelaRelatorio(Dialog parent) {
        super(parent);

        inicialize();
    }

    /**
     * Called by both constructors after super(parent), when the action fields below are already
     * initialized, so they can be handed to GerenciadorMenuRelatorio. Lays out pnlRelatorio with
     * the toolbar at NORTH and the wrapped pnlPrincipal at CENTER.
     */
    private void inicialize() {
        pnlRelatorio = new Panel();
        pnlRelatorio.setLayout(new BorderLayout());

        // Loading waits for the first open event so that user configuration, windowLoad and
        // inicializaCampos run once the dialog is showing.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowOpened(WindowEvent w) {
                super_opened(w);
            }
        });

        // super.getContentPane is needed because this class overrides getContentPane to return
        // pnlPrincipal; the real pane holds pnlRelatorio.
        super.getContentPane().setLayout(new BorderLayout());
        super.getContentPane().add(pnlRelatorio, BorderLayout.CENTER);

        setBounds(100, 100, 1024, 768);

        controleThread = new DialogLocalThread();
        parametros = new HashMap<>();
        configUsuario = new GerenciadorConfiguracaoUsuario(this);

        toolBarRelatorio = new ToolBarRelatorio();
        pnlRelatorio.add(toolBarRelatorio, BorderLayout.NORTH);

        menuRelatorio = new MenuBarRelatorio();
        criaMenuConfiguracoes(menuRelatorio);
        setJMenuBar(menuRelatorio);

        menu = new GerenciadorMenuRelatorio(menuRelatorio, toolBarRelatorio);
        menu.addImprimirAction(imprimirAction);
        menu.addVisualizarAction(visualizarAction);
        menu.addConfiguraAction(configuracaoAction);
        menu.addCalculadoraAction(calculadoraAction);
        menu.addCalculadoraAction(calculadoraAction);
        menu.addScriptAction(scriptAction);
        menu.addComandosCustomizadosAction(comandosCadastroAction);
        menu.addSairAction(sairAction);

        pnlPrincipal = new Panel();
        pnlPrincipal.setBorder(new EmptyBorder(0, 0, 3, 3));
        // pnlPrincipal is what getContentPane and getPnlPrincipal hand out, so subclasses add
        // their fields to it. The component returned by criarPainelComComandosCutomizados fills
        // the center.
        pnlRelatorio.add(criarPainelComComandosCutomizados(pnlPrincipal, menuRelatorio), BorderLayout.CENTER);
    }

    /**
     * Hook for subclasses, run on window open after any user configuration is applied and before
     * inicializaCampos.
     */
    protected void windowLoad() {

    }

    /**
     * Print path. If the report is generated, exibirRelatorio(false) sends it to the printer. Any
     * error is reported and closes the dialog, and finally restores the cursor, including after
     * the early returns.
     */
    private Action imprimirAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }

                TelaRelatorio.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                // A false from preImprimir cancels without a message.
                if (!preImprimir()) {
                    return;
                }

                Script script = getScript("Imprimir");
                // With no "Imprimir" script the report runs directly; with one, it runs only when
                // executarScript returns true.
                if (script == null || new ScriptExecute().executarScript(TelaRelatorio.this, script)) {

                    ThreadRelatorio relatorio = new ThreadRelatorio(getControleThread());

                    try {
                        // A false from iniciaExecucao skips display.
                        if (relatorio.iniciaExecucao()) {
                            exibirRelatorio(false);
                        }
                    } catch (Exception ex) {
                        TelaErro.trataErro(ex, "Erro ao visualizar relatório");
                        dispose();
                    }
                }
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro ao gerar relatório");
                dispose();
            } finally {
                TelaRelatorio.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * Preview path: the same steps as imprimirAction, but it logs generation time and opens the
     * viewer through exibirRelatorio(true).
     */
    private Action visualizarAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }

                TelaRelatorio.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                if (!preImprimir()) {
                    return;
                }

                Script script = getScript("Imprimir");
                if (script == null || new ScriptExecute().executarScript(TelaRelatorio.this, script)) {

                    ThreadRelatorio relatorio = new ThreadRelatorio(getControleThread());

                    try {
                        Long inicio = System.currentTimeMillis();
                        if (relatorio.iniciaExecucao()) {
                            log.debug("TEMPO PARA GERAÇÃO DO RELATÓRIO EM MILISEGUNDOS: " + (System.currentTimeMillis() - inicio));
                            exibirRelatorio(true);
                        }
                    } catch (Exception ex) {
                        TelaErro.trataErro(ex, "Erro ao visualizar relatório");
                        dispose();
                    }
                }
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro ao gerar relatório");
                dispose();
            } finally {
                TelaRelatorio.this.setCursor(Cursor.getDefaultCursor());
            }
        }
    };
    /**
     * configuraExecutar lets a subclass refuse configuration by returning false.
     * configuraExecutando toggles the mode, and configuraExecutado runs after it as a hook.
     */
    private Action configuracaoAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }

                if (configuraExecutar()) {
                    configuraExecutando();
                    configuraExecutado();
                }
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro ao alterar tela para o modo configuração");
            }
        }
    };
    private Action calculadoraAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }

                executaCalculadora();
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro ao exibir calculadora");
            }
        }
    };
    /**
     * preSair lets a subclass keep the dialog open by returning false.
     */
    private Action sairAction = new AbstractAction() {

        @Override
        public void actionPerformed(ActionEvent ev) {

            try {
                if (!MetodosDiversos.validaVerifier()) {
                    return;
                }

                if (preSair()) {
                    dispose();
                }
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro sair do relatório");
            }
        }
    };

    /**
     * Saved user configuration is applied only when the configure menu is enabled and
     * possuiConfiguracoes is set. Fields are then initialized. Any failure reports the error and
     * closes the dialog.
     */
    protected void super_opened(WindowEvent e) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (getMenu().isMenuConfiguraEnabled()) {
                if (possuiConfiguracoes) {
                    configUsuario.configuraComponentesUsuario(configuracaoSelecionada);
                }
            }

            windowLoad();
            inicializaCampos();
        } catch (Throwable ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de relatório");
            dispose();
        } finally {
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    public boolean isCancelado() {
        return controleThread.isCancelado();
    }

    public void setMensagem(String mensagem) {
        this.controleThread.setMensagem(mensagem);
    }

    @Override
    public GerenciadorMenuRelatorio getMenu() {
        return menu;
    }

    @Override
    public Panel getPnlPrincipal() {
        return pnlPrincipal;
    }

    /**
     * Overridden so that subclass code calling getContentPane().add places components in
     * pnlPrincipal rather than the real content pane.
     */
    @Override
    public Container getContentPane() {
        return getPnlPrincipal();

    }

    public DialogLocalThread getControleThread() {
        return controleThread;
    }

    public JasperPrint getPrint() {
        return print;
    }

    public void setControleThread(DialogLocalThread controleThread) {
        this.controleThread = controleThread;
    }

    public TextFieldString getTxtNomeRelatorio() {
        return toolBarRelatorio.getTxtNomeRelatorio();
    }

    public Label getLblNomeRelatorio() {
        return toolBarRelatorio.getLblTitulo();
    }

    /**
     * O nome do parâmetro deverá ser o mesmo que o nome do campo no Jasper.
     */
    public void addParametro(String nome, Object valor) {
        parametros.put(nome, valor);
    }

    /**
     * Returns the live map, so changes made by callers are sent with the next report until
     * exibirRelatorio replaces it.
     */
    public Map<String, Object> getParametros() {
        return parametros;
    }

    /**
     * Clears the components set up for the previous configuration, applies the new one, then
     * initializes the fields again.
     */
    @Override
    protected void configuracaoSelecionada(String configuracaoSelecionadaAnterior, String novaConfiguracao) {
        configUsuario.limpaComponentesUsuario(configuracaoSelecionadaAnterior);
        configUsuario.configuraComponentesUsuario(novaConfiguracao);

        inicializaCampos();
    }

    /**
     * Only direct children of pnlPrincipal that implement ComponenteMultitec are cleared;
     * components nested inside inner panels are not visited.
     */
    protected void limparCampos() {
        for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
            Component comp = pnlPrincipal.getComponent(i);

            if (comp instanceof ComponenteMultitec) {
                ((ComponenteMultitec) comp).limpaComponente();
            }
        }
    }

    protected void habilitaCampos(boolean habilita) {
        for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
            Component comp = pnlPrincipal.getComponent(i);

            if (comp instanceof ComponenteMultitec) {
                // 6 durante a configuração da tela, 0 no modo normal
                ((ComponenteMultitec) comp).setHabilitado(habilita, configurando ? 6 : 0);
            }
        }
    }

    /**
     * Disables every field and the report menu entries while field names are being shown.
     */
    @Override
    public void configuraTelaVisualizarNomes() {
        habilitaCampos(false);
        menu.desabilitaParaRelatorio();
    }

    protected void inicializaCampos() {
        for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
            Component comp = pnlPrincipal.getComponent(i);

            if (comp instanceof ComponenteMultitec) {
                ((ComponenteMultitec) comp).inicializaCampo();
            }
        }
    }

    /**
     * Default lets every run proceed; subclasses return false to stop before the script and the
     * generation thread.
     */
    protected boolean preImprimir() {
        return true;
    }

    /**
     * Runs on ThreadRelatorio after EMPRESA is added and must leave the result in print. The
     * default throws, so a report without an override produces no output.
     */
    protected void executaImprimir() throws Exception, ThreadCanceladaException {
        throw new UnsupportedOperationException("Não é permitida a geração de relatório para esta tarefa.");
    }

    protected boolean configuraExecutar() {
        return true;
    }

    /**
     * Works as a toggle. The first call, unless the Master check blocks it, enters configuration
     * mode: it clears and enables the fields, disables all menu entries and adds the configuration
     * pop-up. It initializes the fields again only when existeF11 is set. The second call saves
     * through configUsuario, reports whether anything was saved, and closes the dialog either way.
     */
    protected void configuraExecutando() {
        if (!configurando) {
            // A user whose getAa30 is non-null is refused when configUsuario does not allow
            // configuration by non-Master users. configurando stays false, so the next call makes
            // the same check again.
            if ((getVariaveisDoSistema().getUsuarioLogado().getAa30() != null) && (!configUsuario.permiteConfiguracaoParaUsuarioNaoMaster())) {
                Mensagem.exibirMensagem("Nesta tela já existem configurações efetuadas por um usuário Master. Somente o usuário Master pode alterar essas configurações.",
                        TipoMensagem.WARNING);
                return;
            }

            configurando = true;
            limparCampos();
            habilitaCampos(true);
            menu.desabilitaTodos();
            GerenciadorConfiguracaoUsuario.adicionarPopUpConfiguracao(pnlPrincipal, false, false);

            if (!existeF11) {
                return;
            }

            for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
                Component comp = pnlPrincipal.getComponent(i);

                if (comp instanceof ComponenteMultitec) {
                    ((ComponenteMultitec) comp).inicializaCampo();
                }
            }

        } else {
            if (configUsuario.salvaComponentesConfigurados()) {
                Mensagem.exibirMensagem("As alterações na configuração da tela foram salvas com sucesso.\nEsta tela será fechada para que as alterações tenham efeito.",
                        TipoMensagem.INFORMATION);
            } else {
                Mensagem.exibirMensagem("Não foram encontradas alterações na configuração desta tela ou nenhum\nusuário foi selecionado utilizar esta configuração.",
                        TipoMensagem.WARNING);
            }

            // The dialog closes in both branches, so a saved layout takes effect only when the
            // screen is opened again.
            dispose();
        }
    }

    protected void configuraExecutado() {
    }

    /**
     * When os.name contains WINDOW, ignoring case, it starts the external calc program and falls
     * back to the built-in Calculadora if exec throws. On every other system it opens Calculadora.
     */
    protected void executaCalculadora() {

        if (System.getProperties().get("os.name").toString().toUpperCase().contains("WINDOW")) {
            try {
                Runtime.getRuntime().exec("calc");
            } catch (Exception ex) {
                Calculadora c = new Calculadora();
                c.setVisible(true);
            }
        } else {
            Calculadora c = new Calculadora();
            c.setVisible(true);
        }

    }

    protected boolean preSair() {
        return true;
    }

    /**
     * Preview opens a ReportView over a ReportViewManager. Print calls
     * JasperPrintManager.printReport with the print dialog shown and passes its boolean result to
     * the listeners with a null view. In both cases finally drops print and replaces parametros,
     * so each run starts fresh.
     */
    private void exibirRelatorio(boolean visualizar) throws JRException {

        // Example: a print with zero pages shows the no-records message and leaves print and
        // parametros unchanged.
        if (print != null && print.getPages().size() != 0) {
            ReportViewManager viewManager = new ReportViewManager(print, this);

            try {
                if (visualizar) {
                    ReportView tela = new ReportView(viewManager, getTitle());
                    tela.setResizable(true);
                    tela.setVisible(true);
                } else {
                    viewManager.removeImageIDM();
                    controleThread.setMensagem("Enviando relatório para a impressora");
                    boolean retorno = JasperPrintManager.printReport(print, true);

                    executeListener(retorno, null);
                }
            } finally {
                print = null;
                Object o = null;

                parametros.clear();
                parametros = new HashMap<>();
            }
        } else {
            Mensagem.exibirMensagem("Não foram encontrados registros para exibição.");
        }
    }

    /**
     * Each listener receives its own PrintEvent built from printed and view; with none registered
     * it returns at once.
     */
    public void executeListener(boolean printed, ReportView view) {
        if (listeners == null) {
            return;
        }

        for (ReportPrintListener listener : listeners) {
            listener.printExecute(new PrintEvent(printed, view));
        }
    }

    public void addReportPrintListener(ReportPrintListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Throws MultitecRuntimeException if no listener was ever added; removing one that is not in
     * the list changes nothing.
     */
    public void removeReportPrintListener(ReportPrintListener listener) {
        if (listeners == null) {
            throw new MultitecRuntimeException("Não foram adicionados listeners a este relatorio");
        }

        listeners.remove(listener);
    }

    protected String getCaminhoRelatorio(String nomeDoRelatorio) {
        return ReportUtils.getCaminhoRelatorio(nomeDoRelatorio);
    }

    /**
     * No relatórios geralmente os serviços estão sempre na classe pai.
     */
    @Override
    public Class getClassTarefa() {
        Class classe = getClass();

        if (TelaRelatorio.class.equals(classe.getSuperclass())) {
            return classe;
        } else {
            return classe.getSuperclass();
        }
    }

    /**
     * Background job started by the print and preview actions. It adds the active company to the
     * parameters and then calls executaImprimir.
     */
    private class ThreadRelatorio extends MultitecSwingThread {

        public ThreadRelatorio() {
        }

        public ThreadRelatorio(ControleThread controle) {
            super(controle);
        }

        public ThreadRelatorio(String nome, boolean visivel) {
            super(nome, visivel);
        }

        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
            // Breve pausa antes de gerar o relatório
            Thread.sleep(5);

            // EMPRESA is put into parametros as code, a dash, then the value of getAa65na; for
            // example code 12 with "Loja" gives "12-Loja". It is skipped when no company is
            // active.
            if (getVariaveisDoSistema().getEmpresaAtiva() != null) {
                addParametro("EMPRESA",
                        getVariaveisDoSistema().getEmpresaAtiva().getAa65codigo() + "-" + getVariaveisDoSistema().getEmpresaAtiva().getAa65na());
            }

            // Any exception, including the default UnsupportedOperationException, leaves execucao
            // without returning true.
            executaImprimir();

            return true;
        }
    }

    /**
     * Declares "Imprimir" as the only script event, the same name both actions pass to getScript.
     */
    @Override
    public List<String> getEventosParaScript() {
        return Arrays.asList(new String[]{"Imprimir"});
    }

    @Override
    public Long getIdEdicaoScript() {
        return null;
    }

    @Override
    public String getOperacao() {
        return "x";
    }
}
