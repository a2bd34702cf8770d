/*
 * Abstract base for the application's task dialogs. Each constructor runs isTarefaValida and then
 * inicialize, which registers window listeners, loads the compiled scripts for the task and, when
 * the logged-in user's access flag is set, adds an audit listener. Activation and deactivation
 * keep the static telaExibida, which the static fireCancelListner and fireSaveListner act on. On
 * opening, the dialog records its start time and attaches scripts, and dispose reports the elapsed
 * seconds. Subclasses call criaMenuConfiguracoes and criarPainelComComandosCutomizados while
 * building their menu bar, which fills the configuration state and comandosCustomizados used
 * later.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import sam.cliente.business.kernel.EnviarEstatisticaDeUso;
import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.menu.GerenciadorMenuMultitec;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Script;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.ScriptExecute;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.TelaComandosTarefas;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.TelaScriptValidacao;
import sam.cliente.swing.kernel.main.Main;
import sam.dao.cas.Aa35DAO;
import sam.dao.cas.Aa36DAO;
import sam.dao.cas.Aa37DAO;
import sam.dao.cas.Aa41DAO;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa37;
import sam.vo.cas.Aa41;

public abstract class DialogMultitec extends JDialog implements TelaPadraoMultitec  {

    /**
     * Set to true in inicialize and exposed only through the protected getter and setter below;
     * nothing else in this class reads it.
     */
    private boolean customizacaoHabilitada;
    private TelaScriptValidacao telaScriptValidacao;
    private TelaComandosTarefas telaComandosTarefas;
    /**
     * Keyed by event name and filled by carregarScripts during base construction, so it is already
     * populated before any subclass constructor body runs.
     */
    private final Map<String, Script> scripts = new HashMap<>();
    private Map<String, EditableComponent> scriptComponentes;
    protected Aa35DAO aa35Dao;
    /**
     * Shared by all instances: holds the dialog most recently activated and becomes null when that
     * dialog is deactivated.
     */
    private static DialogMultitec telaExibida;
    private List<Aa37> aa37s;
    /**
     * Set to true only when criaMenuConfiguracoes actually builds the configuration menu;
     * configuracaoSelecionada then holds the text of the selected radio item.
     */
    protected boolean possuiConfiguracoes = false;
    protected String configuracaoSelecionada;
    protected boolean existeF11 = false;
    /**
     * Command name to script, filled by criarPainelComComandosCutomizados; when it is non-empty,
     * windowOpened calls pack so the command buttons get room.
     */
    protected Map<String, Script> comandosCustomizados = new HashMap<>();

    /*data/hora abertura da tarefa*/
    private Long milisecDaAberturaDaTarefa;

    /**
     * Event names returned here are skipped by addScriptListener, so their scripts are not
     * attached as listeners but can still be fetched with getScript.
     */
    public abstract List<String> getEventosParaScript();

    public abstract String getOperacao();

    /**
     * Used by setFocusOrder as the container that receives the focus traversal policy.
     */
    public abstract Container getPnlPrincipal();

    public abstract Long getIdEdicaoScript();

    public abstract void configuraTelaVisualizarNomes();

    /**
     * Each constructor calls overridable methods (isTarefaValida, then getClass-based loading in
     * inicialize) before the subclass's own field initializers have run, so overrides must not
     * depend on subclass fields.
     */
    public DialogMultitec()
    {
        if(!isTarefaValida())
            throw new DialogNotValidException();

        inicialize();
    }

    public DialogMultitec(Frame owner)
    {
        super(owner);
        if(!isTarefaValida())
            throw new DialogNotValidException();

        inicialize();
    }

    public DialogMultitec(Dialog owner)
    {
        super(owner);
        if(!isTarefaValida())
            throw new DialogNotValidException();

        inicialize();
    }

    /**
     * An override returning false makes every constructor throw DialogNotValidException before any
     * listener is registered or any script is loaded.
     */
    protected boolean isTarefaValida(){
        return true;
    }

    private void inicialize() {
        // Closing the window therefore calls dispose, which is where the usage duration is
        // reported.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        customizacaoHabilitada = true;
        aa35Dao = RootDAO.factory.getAa35DAO();
        
        addWindowListener(new WindowAdapter() {

            public void windowActivated(WindowEvent e)
            {
                // Deferred so the reset happens after pending events, clearing a wait cursor left
                // by an action that is still finishing.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        setCursor(Cursor.getDefaultCursor());
                    }

                });

                // Activation makes this dialog the target of the static fire methods.
                opened();
            }

            public void windowDeactivated(WindowEvent we)
            {
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        setCursor(Cursor.getDefaultCursor());
                    }

                });

                // After deactivation telaExibida stays null until some DialogMultitec is activated
                // again, so fireCancelListner and fireSaveListner do nothing in the meantime.
                close();
            }

            public void windowClosing(WindowEvent we)
            {
                // The script and command windows are created lazily, so each one is disposed only
                // if it was ever opened.
                if (telaScriptValidacao != null) {
                    telaScriptValidacao.dispose();
                }

                 if (telaComandosTarefas != null) {
                    telaComandosTarefas.dispose();
                }
                DialogMultitecDAO dialogMultitecDAO = new DialogMultitecDAO();
                
                
                // When forceTransactionOnClose returns true, the error is reported with the dialog
                // title appended to the message; closing continues either way.
                if (dialogMultitecDAO.forceTransactionOnClose()){
                    TelaErro.trataErro(new MultitecRuntimeException("EXISTE TRANSAÇÃO ABERTA APÓS O ENCERRAMENTO DA TAREFA - "+getTitle()), "Transação aberta após o encerramento da tarefa Favor entrar em contato Urgente com sua Revenda");
                }
                      
            }
            
            public void windowOpened(WindowEvent e){
                // Start time for the usage duration computed in dispose.
                milisecDaAberturaDaTarefa = System.currentTimeMillis();
                // Attached here rather than in the constructor, because by the time the window
                // opens the subclass constructor has finished building its components.
                addScriptListener();
                if(comandosCustomizados != null && comandosCustomizados.size() > 0) {
                    pack();
                }
            }
        });
        //logSam35
        if (getVariaveisDoSistema().getUsuarioLogado() != null && getVariaveisDoSistema().getUsuarioLogado().getAa30auditaracesso() > 0) {
            // Registered as a second listener, so access and exit are audited alongside the
            // handlers above; users with a flag of zero or less get no audit records from opening
            // or closing.
            addWindowListener(new LogAdapter());
        }
        // Runs during base construction but uses getClass, so the lookup is for the runtime
        // subclass.
        carregarScripts();
    }

    /**
     * The duration is whole seconds by integer division, for example (1,700,125,900 −
     * 1,700,000,000) / 1000 = 125; any exception is swallowed so super.dispose always runs.
     */
    public void dispose() {
        try{
            if(milisecDaAberturaDaTarefa != null){
                if(Main.sistemaIniciadoPeloMainPrincipal){ // SO GRAVA SE FOI O MAIN PRINCIPALZAO DO SISTEMA QUEM CHAMOU
                    EnviarEstatisticaDeUso.enviarEstatisticaParaOProject(this.getClass(),  (  System.currentTimeMillis() - milisecDaAberturaDaTarefa )/1000);
                    milisecDaAberturaDaTarefa = null;
                }
            }
        }catch(Exception e){}

        super.dispose();
    }

    public void setVisible(boolean b)
    {
            // Centering happens for both true and false and uses the current size, so the dialog
            // should be sized (for example by pack) before being shown.
            centralizarTela();
        super.setVisible(b);
    }

    private void opened()
    {
        telaExibida = this;
    }

    private void close()
    {
        telaExibida = null;
    }

    /**
     * Subclasses that have a menu manager override this; chegouMensagem checks for null before
     * forwarding.
     */
    public GerenciadorMenuMultitec getMenu() {
        return null;
    }

    protected void criaMenuConfiguracoes(JMenuBar menuBar) {
        try {
            // Built only when a user is logged in and the system's F11 list contains the
            // upper-cased class name of getClassTarefa; any exception is reported and no menu is
            // added.
            if (VariaveisDoSistemaVO.getInstance().getUsuarioLogado() != null && getVariaveisDoSistema().getTelasComConfiguracaoF11() != null && getVariaveisDoSistema().getTelasComConfiguracaoF11().contains(getClassTarefa().getName().toUpperCase()) ) {
                Aa36DAO aa36DAO = RootDAO.factory.getAa36DAO();
                List<String> list = aa36DAO.findConfigByUserAndClasse(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id(), getClassTarefa().getName());
                possuiConfiguracoes = true;
                JMenu m = new JMenu("Configurações");
                ButtonGroup group = new ButtonGroup();
                boolean first = true;
                // The first configuration returned becomes selected and is stored in
                // configuracaoSelecionada without calling the configuracaoSelecionada hook; an
                // empty list gives a menu holding only the separator and the delete item.
                for (String c : list) {
                    JRadioButtonMenuItem item = new JRadioButtonMenuItem(c);
                    if (first) {
                        item.setSelected(true);
                        configuracaoSelecionada = c;
                        first = false;
                    }
                    item.addItemListener(new ItemListener() {

                        public void itemStateChanged(ItemEvent ie) {
                            try {
                                if (ie.getStateChange() == ItemEvent.SELECTED) {
                                    //Recupera a nova configuração
                                    String novaConf = ((JRadioButtonMenuItem) ie.getItem()).getText();
                                    // The hook receives the old value, then the new one; the field
                                    // is updated afterwards, so inside the hook
                                    // configuracaoSelecionada still holds the old name.
                                    configuracaoSelecionada(configuracaoSelecionada, novaConf);
                                    configuracaoSelecionada = novaConf;
                                }
                            } catch (Exception ex) {
                                TelaErro.trataErro(ex, "Erro ao carregar menu com as configurações para este usuário");
                            }
                        }
                    });
                    // The ButtonGroup keeps one item selected; the DESELECTED event of the
                    // previous item is ignored by the check above.
                    group.add(item);
                    m.add(item);
                }
                m.addSeparator();
                m.add(getMenuExcluir(getClassTarefa().getName()));
                menuBar.add(m);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar menu com as configurações para este usuário");
        }
    }

    /**
     * Hook with an empty body, called whenever the user picks another configuration.
     */
    protected void configuracaoSelecionada(String antiga, String nova) {
    }

    protected Long getIdClientServer() {
        return 0l;
    }

    protected VariaveisDoSistemaVO getVariaveisDoSistema() {
        return VariaveisDoSistemaVO.getInstance();
    }

    protected boolean isCustomizacaoHabilitada()
    {
        return customizacaoHabilitada;
    }

    protected void setCustomizacaoHabilitada(boolean customizacaoHabilitada)
    {
        this.customizacaoHabilitada = customizacaoHabilitada;
    }
    
    public void setComponenteFocoInicial(JComponent comp){
        FocoInicial focoInicial = new FocoInicial(this,comp);
        addWindowListener(focoInicial);
    }

    public void chegouMensagem() {
        if(getMenu() != null){
            getMenu().chegouMensagem();
        }
    }

    /**
     * Returns the current date and the user name separated by a semicolon, for example
     * "05032024;JOAO"; with no logged-in user the part after the semicolon is a single space.
     */
    protected String getDataUsrUltimaAlteracao() {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
        String dataAtual = sdf.format(new Date());

        String dataUsuario;

        if (getVariaveisDoSistema().getUsuarioLogado() != null) {
            dataUsuario = dataAtual + ";" + getVariaveisDoSistema().getUsuarioLogado().getAa30user();
        } else {
            dataUsuario = dataAtual + "; ";
        }

        return dataUsuario;

    }

    protected void auditar(String operacao, String descricao)
    {
        int auditar = 0;
        if (getVariaveisDoSistema().getUsuarioLogado() != null) {
            if(operacao.equals("I")) {
                auditar = getVariaveisDoSistema().getUsuarioLogado().getAa30auditarinsert();
            } else if(operacao.equals("A")) {
                auditar = getVariaveisDoSistema().getUsuarioLogado().getAa30auditarupdate();
            } else if(operacao.equals("L")) {
                auditar = getVariaveisDoSistema().getUsuarioLogado().getAa30auditaracesso();
            }else if(operacao.equals("U")) {
                auditar = getVariaveisDoSistema().getUsuarioLogado().getAa30auditaracesso();
            }else if(operacao.equals("E")) {
                auditar = getVariaveisDoSistema().getUsuarioLogado().getAa30auditardel();
            }
        }
        aa35Dao.logar(operacao, descricao, getClass().getName(), auditar);
    }
    
    /**
     * Both static methods act on whichever dialog is currently active, through its menu manager.
     */
    public static void fireCancelListner()
    {
        if (telaExibida != null)
            telaExibida.getMenu().executeEsc();
    }

    public static void fireSaveListner()
    {
        if (telaExibida != null) {
            telaExibida.getMenu().executeF9();
        }
    }

    /**
     * Builds the delete item: it queries the configurations again, lets the user pick one in a
     * list, asks for confirmation, deletes it, removes the matching radio item and refreshes the
     * system's F11 list.
     */
    private JMenuItem getMenuExcluir(final String tarefa) {
        JMenuItem item = new JMenuItem("Excluir configuração");
        item.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                try {
                    Aa36DAO aa36DAO = RootDAO.factory.getAa36DAO();
                    List<String> list = aa36DAO.findConfigByUserAndClasse(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id(), tarefa);
                    JList jl = new JList();
                    DefaultListModel dlm = new DefaultListModel();
                    for (String c : list) {
                        dlm.addElement(c);
                    }
                    jl.setModel(dlm);
                    JScrollPane jsp = new JScrollPane();
                    jsp.setViewportView(jl);
                    JPanel p = new JPanel(new BorderLayout());
                    p.add(new JLabel("Selecione a configuração a ser excluida"), BorderLayout.NORTH);
                    p.add(jsp);
                    int ret = JOptionPane.showConfirmDialog(null, p, "Acesso restrito", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
                    // Cancel, or OK with nothing selected, ends without any change.
                    if (ret == JOptionPane.OK_OPTION && jl.getSelectedIndex()>=0) {
                        ret = Mensagem.exibirMensagem("Confirma a exclusão da configuração " + dlm.getElementAt(jl.getSelectedIndex()), TipoMensagem.QUESTION);
                        if (ret == JOptionPane.OK_OPTION) {
                            aa36DAO.deleteByUserAndTarefaAndNome(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id(), tarefa, dlm.getElementAt(jl.getSelectedIndex()).toString());
                            // This assumes the configuration menu is the last menu in the bar and
                            // skips entries that are not radio items. The name
                            // match ignores case.
                            JMenu m = getJMenuBar().getMenu(getJMenuBar().getMenuCount() - 1);
                            for (int i = 0; i < m.getMenuComponentCount(); i++) {
                                if (m.getMenuComponent(i) instanceof JRadioButtonMenuItem && ((JRadioButtonMenuItem) m.getMenuComponent(i)).getText().equalsIgnoreCase(dlm.getElementAt(jl.getSelectedIndex()).toString())) {
                                    m.remove(i);
                                    break;
                                }
                            }
                            //Atualiza a lista de funcionalidades com configuração
                            VariaveisDoSistemaVO.getInstance().setTelasComConfiguracaoF11(aa36DAO.findClasseByUser(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()));
                        }
                    }
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao carregar menu com as configurações do usuário para exclusão");
                }
            }
        });
        return item;
    }

    public static DialogMultitec getTelaExibida() {
        return telaExibida;
    }

    /**
     * The panel becomes a focus cycle root so the policy governs traversal inside it, in the order
     * the components are passed.
     */
    public void setFocusOrder(java.awt.Component... components){
        getPnlPrincipal().setFocusCycleRoot(true);
        MultitecFocusPolicy multitecFocusPolicy = new MultitecFocusPolicy();
        multitecFocusPolicy.setComponentes(components);
        getPnlPrincipal().setFocusTraversalPolicy(multitecFocusPolicy);
    }

    /**
     * Each call with true adds the prefix to the current title; false only updates the field.
     */
    public void setExisteCampoComF11(boolean existeF11) {
        if(existeF11){
            super.setTitle("(F11) "+getTitle());
        }
        this.existeF11 = existeF11;
    }
    
    /**
     * For a 1920x1080 screen and an 800x600 dialog the location is ((1920−800)/2, (1080−600)/2) =
     * (560, 240); a dialog larger than the screen gets negative coordinates.
     */
    public void centralizarTela(){
        //Centraliza a tela na tela padrão
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d=tk.getScreenSize();
        //Método que realiza o calculo para forçar a centralização
        this.setLocation((d.width-getSize().width)/2, (d.height-getSize().height)/2);
    }

    /**
     * @return the scriptComponentes
     */
    public Map<String, EditableComponent> getScriptComponentes() {
        return scriptComponentes;
    }

    /**
     * @param scriptComponentes the scriptComponentes to set
     */
    public void setScriptComponentes(Map<String, EditableComponent> scriptComponentes) {
        this.scriptComponentes = scriptComponentes;
    }

    /**
     * Hook run by scriptAction before executarScript; returning false skips opening the script
     * window.
     */
    protected boolean preScript() {
        return true;
    }

    /**
     * Proceeds only when getAa30() of the logged-in user is null; the window is created once, then
     * reused and closed by windowClosing.
     */
    protected void executarScript() {
        if (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30() != null) {
            Mensagem.exibirMensagem("Esta tarefa pode ser acessada apenas por usuários MASTER", TipoMensagem.WARNING);
            return;
        }

        if (telaScriptValidacao == null) {
            telaScriptValidacao = new TelaScriptValidacao(this);
        }

        telaScriptValidacao.setVisible(true);
    }

    protected void executarComandosCadastro() {
        if (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30() != null) {
            Mensagem.exibirMensagem("Esta tarefa pode ser acessada apenas por usuários MASTER", TipoMensagem.WARNING);
            return;
        }

        if (telaComandosTarefas == null) {
            telaComandosTarefas = new TelaComandosTarefas(this);
        }

        telaComandosTarefas.setVisible(true);
    }

    /**
     * The wait cursor is restored in finally, and any Throwable, not only exceptions, is reported
     * instead of propagating to the event thread.
     */
    protected Action scriptAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            try {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                if (preScript()) {
                    executarScript();
                }
            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro ao executar Script de Validação");
            } finally {
                setCursor(Cursor.getDefaultCursor());
            }
        }
    };

        protected Action comandosCadastroAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            try {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                executarComandosCadastro();

            } catch (Throwable ex) {
                TelaErro.trataErro(ex, "Erro ao executar Comandos Customizados");
            } finally {
                setCursor(Cursor.getDefaultCursor());
            }
        }
    };

    /**
     * Returns null when no compiled script exists for the event.
     */
    protected Script getScript(String nomeEvento) {
        return scripts.get(nomeEvento);
    }

    /**
     * A failure for one event is reported and the loop goes on with the remaining events.
     */
    private void addScriptListener() {
        ScriptExecute se = new ScriptExecute();
        for (String s : scripts.keySet()) {
            if (!getEventosParaScript().contains(s)) {
                try {
                    se.addScriptListener(this, s, scripts.get(s));
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao adicionar SCRIPT ao Evento " + s);
                }
            }
        }
    }

    /**
     * Rows sharing an event name overwrite one another in the map, so only the last script for
     * each event is kept.
     */
    private void carregarScripts() {
        Aa37DAO dao = new Aa37DAO();
        aa37s = dao.findByTarefaAndCompilado(obterClass(getClass()));
        for (Aa37 a : aa37s) {
            scripts.put(a.getAa37evento(), new Script(a.getAa37scriptcomp()));
        }
    }

    /**
     * Climbs to the class whose direct superclass is TelaCadastro, TelaProcesso or TelaRelatorio;
     * for C extends B extends TelaCadastro it returns B's name, so C shares B's scripts, and a
     * chain without those classes ends at Object and returns its name.
     */
    private String obterClass(Class clazz) {
        if (clazz.getSuperclass() == null) {
            return clazz.getName();
        }

        if (clazz.getSuperclass().equals(TelaCadastro.class)
                || clazz.getSuperclass().equals(TelaProcesso.class)
                || clazz.getSuperclass().equals(TelaRelatorio.class)) {
            return clazz.getName();
        } else {
            return obterClass(clazz.getSuperclass());
        }
    }
    
    /**
     * Commands are looked up by the exact runtime class name, unlike scripts; with none, the
     * original component is returned unchanged and no menu is added.
     */
    protected Component criarPainelComComandosCutomizados(Component componentePrincipal, JMenuBar menu) {
        Aa41DAO daoAa41 = new Aa41DAO();
        List<Aa41> comandos = daoAa41.findComandosByTarefa(getClass().getName());
        if (comandos.size() > 0) {
            criarMenuComandos(comandos, menu);
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(componentePrincipal, BorderLayout.CENTER);
            JPanel pComandos = new JPanel();
            pComandos.setLayout(new FlowLayout());
            for (Aa41 aux : comandos) {
                JButton botaoComandoCustomizado = new JButton();
                        botaoComandoCustomizado.setText(aux.getAa41nome());

                // Keyed by command name, so two commands with the same name end up running the
                // last script loaded under that name.
                comandosCustomizados.put(aux.getAa41nome(), new Script(aux.getAa41script()));
                botaoComandoCustomizado.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // The button text is the lookup key, so changing the text after creation
                        // breaks the link to the script.
                        executarComandoCustomizado(((JButton) e.getSource()).getText());
                    }

                });

                pComandos.add(botaoComandoCustomizado);
            }

            panel.add(pComandos, BorderLayout.SOUTH);
            return panel;
        } else {
            return componentePrincipal;
        }
    }
    
        /**
         * Appends a Comandos menu with one item per command; items resolve their script by text,
         * the same way the buttons do.
         */
        private void criarMenuComandos(List<Aa41> list, JMenuBar menu) {
        JMenu menuComandos = new JMenu("Comandos");
        for (Aa41 aux : list) {
            JMenuItem item = new JMenuItem();
            item.setText(aux.getAa41nome());

            item.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ae) {
                    executarComandoCustomizado(((JMenuItem) ae.getSource()).getText());
                }
            });
            menuComandos.add(item);
        }
        menu.add(menuComandos);
    }
    
        /**
         * Each call creates a new ScriptExecute; the map lookup yields null for a name that was
         * never loaded.
         */
        protected void executarComandoCustomizado(String nomeComando) {
        ScriptExecute se = new ScriptExecute();
        se.executarScript(this, comandosCustomizados.get(nomeComando));
    }
    
    /**
     * Removes itself after the first windowOpened, so the focus request happens only once; errors
     * are silently ignored.
     */
    private class FocoInicial extends WindowAdapter{

        private JComponent comp = null;
        private DialogMultitec dialog = null;

        public FocoInicial(DialogMultitec dialog, JComponent comp){
            this.comp = comp;
            this.dialog = dialog;
        }

        public void windowOpened(WindowEvent e) {   
            try {
                if(comp != null){
                    comp.requestFocus();
                }
                dialog.removeWindowListener(this);
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Records L when the window opens and U when the user closes it; both go through auditar and
     * report failures instead of throwing.
     */
    private class LogAdapter extends WindowAdapter {
        public void windowOpened(WindowEvent e){
            try {
                auditar("L", "Tarefa acessada");
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao efetuar log de carregamento da tarefa");
            }
        }

        public void windowClosing(WindowEvent e){
            try {
                auditar("U", "Tarefa encerrada");
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao efetuar log de encerramento da tarefa");
            }
        }
    }

}
