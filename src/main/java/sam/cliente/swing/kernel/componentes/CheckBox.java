package sam.cliente.swing.kernel.componentes;

import java.awt.Graphics;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa361;

/**
 * Check box that can be locked by the logged user's entity access rights and that keeps a per-user
 * default value in an Aa361 configuration.
 */
public class CheckBox extends JCheckBox implements EditableComponent, ComponenteMultitec {
    private Aa361 config;
    private boolean selectDefault = false;
    private TipoEntidade tipoEntidade;
    private Boolean validaPermissaoAcessoCache = null;
    private boolean checkDeInativacao = false;
    private TabbedPaneInstaled tabbedPaneInstaled;

    public CheckBox() {
        inicialize();
    }

    public CheckBox(String text) {
        super(text);
        inicialize();
    }

    /**
     * selectDefault is stored before inicialize so the default selection applies the given value.
     */
    public CheckBox(String text, boolean selecionado) {
        super(text, selecionado);
        this.selectDefault = selecionado;
        inicialize();
    }

    public void inicialize() {
        //Aplica o valor default de seleção.
        setSelected(selectDefault);
    }

    /**
     * The access check waits until the first paint, when tipoEntidade can already have been set;
     * once the cache is filled it is not evaluated again.
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        //Se for nulo, indica que será a primeira pintura. Por isso valida as permissões de acesso a compo de forma diferida. 
        if (validaPermissaoAcessoCache == null)
            if (!validaPermissaoAcesso()) {
                setSelected(false);
                setHabilitado(false);
            }
    }

    /**
     * @see sam.cliente.swing.kernel.componentes.ComponenteMultitec#setHabilitado(boolean)
     */
    @Override
    public void setHabilitado(boolean habilitado) {
        setHabilitado(habilitado, null);
    }

    /**
     * The access check overrides the requested state, so a box without permission never becomes
     * enabled. Mode 4 always disables; mode 6 is passed on to the per-user configuration.
     */
    @Override
    public void setHabilitado(boolean habilitado, Integer modo) {
        //Só habilita o campo se o usuário tiver acesso ao tipo de entidade que está sendo tratado(Material, Produto, Serviço);
        if (!validaPermissaoAcesso()) {
            habilitado = false;
        }

        //No modo 4 o campo fica sempre desabilitado.
        if (modo != null && modo.intValue() == 4)
            this.setEnabled(false);
        else
            this.setEnabled(habilitado);

        //Aplica a configuração por usuário ao componente.
        if (config != null)
            GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this,
                    modo != null && modo.intValue() == 6,
                    UIManager.getBorder("CheckBox.border"));
    }

    @Override
    public void inicializaCampo() {
        exibeValorInicialPorUsuario();
    }

    @Override
    public void exibeValorInicialPorUsuario() {
        if (config != null && config.getAa361vlrini() != null)
            setSelected(Boolean.parseBoolean(config.getAa361vlrini()));
    }

    /**
     * The result is computed once and cached; later changes to tipoEntidade or to the logged user
     * have no effect. Without an entity type or a logged user, access is granted.
     */
    private boolean validaPermissaoAcesso() {
        //Se o validaPermissaoAcessoCache estiver diferente de nulo, indica que este método já foi chamado e não deve ser
        //executado novamente.
        if (validaPermissaoAcessoCache != null)
            return validaPermissaoAcessoCache.booleanValue();

        //Se o tipo da entidade estiver indicado e existir algum usuário logado, então fará a validação da permissão de acesso
        //pela parâmetro default do usuário
        if (tipoEntidade != null && VariaveisDoSistemaVO.getInstance().getUsuarioLogado() != null) {
            if (tipoEntidade == TipoEntidade.MATERIAL)
                validaPermissaoAcessoCache = VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
                        .getParametroInteger("ACESSOMAT") == 1;
            else if (tipoEntidade == TipoEntidade.PRODUTO)
                validaPermissaoAcessoCache = VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
                        .getParametroInteger("ACESSOPROD") == 1;
            else if (tipoEntidade == TipoEntidade.SERVICO)
                validaPermissaoAcessoCache = VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
                        .getParametroInteger("ACESSOSERV") == 1;
            else
                validaPermissaoAcessoCache = true;
        } else {
            //Assumirá que o usuário tenha permissão, uma vez que não tem como avaliar o usuário.
            validaPermissaoAcessoCache = true;
        }

        //Cacheando o resultado da validação da permissão de acesso para reutilizar posteriormente. 
        return validaPermissaoAcessoCache;
    }

    public void limpaComponente() {
        //Caso seja um check de inativação, assume o text Inativar. 
        if (isCheckDeInativacao())
            setText("Inativar");
        setSelected(selectDefault);
    }

    public void modoConfiguracaoUsuario(boolean excluirValoresDefaultConfigurados,
            boolean configurarValoresDefaults, boolean ativa) {
        if (ativa == true) {
            setBorderPainted(true);
            setBorderPaintedFlat(true);
            addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(
                    excluirValoresDefaultConfigurados, configurarValoresDefaults,
                    "Excluir valor default"));
        } else
            setEnabled(false);
    }

    /**
     * Keeps config only while it differs from the default: the stored value is set when the
     * selection differs from selectDefault, cleared otherwise, and the entry is flagged for
     * deletion when neither a status nor a value remains. With a true argument, config is returned
     * unchanged.
     */
    @Override
    public Aa361 getConfiguracaoUsuario(boolean deletarConfiguracaoSeNaoHouverAlteracao) {
        //Caso o parâmetro estiver true, retornará a mesma referência sem alterá-la.
        if (deletarConfiguracaoSeNaoHouverAlteracao)
            return config;

        //Se o valor do componente diferente do default então a configuração deve ser criado/mantida para receber o novo valor.
        if (isSelected() != selectDefault) {
            //Se ainda não houver a configuração para o componente, então a instancia.
            //Se houver, reutilizará a mesma instância. 
            config = config != null ? config : new Aa361();
            config.setAa361vlrini(String.valueOf(isSelected()));
        } else if (config != null) {
            //Se estiver selecionado o valor default, então remove o valor default configurado.
            config.setAa361vlrini(null);
        }

        //Se a instância ainda estiver diferente de nula, então ela devera ser removida ou atualizada
        //mediante a validação a seguir.
        if (config != null) {
            //Se não houver outras configurações indicadas para este componente, 
            //então a instância de config é marcada para remoção.
            config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);
        }
        return config;

    }

    @Override
    public void setConfiguracaoUsuario(Aa361 vo, boolean aplicar) {
        this.config = vo;
        //Aplica a configuração por usuário ao componente.
        if (aplicar)
            GerenciadorConfiguracaoUsuario.configuraPorUsuario(vo, this, aplicar, UIManager
                    .getBorder("CheckBox.border"));
    }

    /**
     * Also selects the box, so the box and its default stay in step and getConfiguracaoUsuario
     * sees no difference.
     */
    public void setSelectDefault(boolean selecionada) {
        setSelected(selecionada);
        selectDefault = selecionada;
    }

    public boolean getSelectDefault() {
        return selectDefault;
    }

    @Override
    public void setSelected(boolean selecionar) {
        super.setSelected(selecionar);
    }

    public TipoEntidade getTipoEntidade() {
        return tipoEntidade;
    }

    public void setTipoEntidade(TipoEntidade tipoEntidade) {
        this.tipoEntidade = tipoEntidade;
    }

    public boolean isCheckDeInativacao() {
        return checkDeInativacao;
    }

    /**
     * Indica se este compo refere-se ao "check" de inativação de entidades. 
     * Caso seja, ao limpar o componente o texto mostrado será "Inativar"
     * @param checkDeInativacao
     */
    public void setCheckDeInativacao(boolean checkDeInativacao) {
        this.checkDeInativacao = checkDeInativacao;
    }

    @Override
    public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
        this.tabbedPaneInstaled = tabbedPaneInstaled;
    }

    public TabbedPaneInstaled getTabbedPaneInstaled() {
        return tabbedPaneInstaled;
    }

    /**
     * Verifica se existe um TabbedPaneInstaled atrelado ao campo e se a aba onde está o campo não está visualizável, 
     * então troca a aba do TabbedPane para a aba do campo antes de solicitar o foco.
     * @see sam.cliente.swing.kernel.componentes.TabbedPaneInstaled
     */
    @Override
    public void requestFocus() {
        //Se o TabbedPaneInstaled estiver instanciado e a aba do campo não estiver visível, então o foco deve ser definido
        //para tal aba onde o campo se encontra. 
        if (tabbedPaneInstaled != null
                && !tabbedPaneInstaled.getTabbedPane()
                        .getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing())
            tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());

        // Focus is requested later on the event thread so the tab change is finished first.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                //Solicita o foco posteriormente na thread de eventos.
                requestInThread();
            }
        });
    }

    private void requestInThread() {
        super.requestFocus();
    }

    /**
     * @see sam.cliente.swing.kernel.componentes.ComponenteMultitec#getScriptValue()
     */
    @Override
    public Object getScriptValue() {
        return Boolean.valueOf(this.isSelected());
    }

    /**
     * @see sam.cliente.swing.kernel.componentes.ComponenteMultitec#setScriptValue(java.lang.Object)
     */
    @Override
    public void setScriptValue(Object vlr) {
        this.setSelected((Boolean) vlr);
    }

    @Override
    public String getTipoRetorno() {
        return "Boolean";
    }

}
