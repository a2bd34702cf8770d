package sam.cliente.swing.tarefas.spv;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da60DAO;
import sam.dao.scn.Db10DAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

/**
 *
 *        <p>
 *        Classe que controla a janela :<br>
 *        <code>SPV0201</code> - Tela de PDV (Ponto de Venda)<br>
 *
 */
public class SPV0201 extends JDialog {
    /**
     * Point-of-sale dialog state: holds the navigation controls, DAOs, business objects and
     * per-session settings that the other screen classes read through the getters below.
     */
    private Panel panel1;
    private Label lblF3UnidNegAgente;
    private Button btnConsultaEntidade;
    private Spread sprItens;
    private Button btnEncerrar;
    private Button btnDescontoItens;
    private Button btnProcessarSCE;
	private Button btnExcluirLctos;
    private Button btnObservacao;
	private Button btnEnderecoEntrega;
	private Button btnTransferenciaEntreUnidades;
    private Button btnEmitirConsumo;
    private Panel panel7;
    private Label lblNViasConsumo;
    private TextFieldSpinnerInteger txtNViasConsumo;
    private Label lblOperacoesAuxiliares;
    private Label lblDescontoTotal;
    private Label lblDocVenda;
    private ControleDeNavegacao controleAb36;
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb37;
    private ControleDeNavegacao controleAb20;
    private ControleDeNavegacao controleAb50;
    //
    // Controles de navegação Relativos a AB19
    //
    private ControleDeNavegacao controleAb19local;
    //
    // Controles de navegação Relativos a AB20
    //
    private ControleDeNavegacao controleAb20item;
    //
    // Controles de navegação Relativos a AB37
    //
    private ControleDeNavegacao controleAb37item;
    //
    //
    // DAO's
    //
    //
    private Ab36DAO ab36dao;
    private Ab37DAO ab37dao;
    private Ab31DAO ab31dao;
    private Db10DAO db10dao;
    private Da10DAO da10dao;
    private Ab15DAO ab15dao;
    private Ab01DAO ab01Dao;
    private Ab19DAO ab19Dao;
    private Ab20DAO ab20Dao;
    private Ab59DAO ab59Dao;
    private Ab60DAO ab60Dao;
    private Ab80DAO ab80Dao;
    private Bc03DAO bc03Dao;
    private Cc10DAO cc10dao;
    private Da60DAO da60Dao;
    private Aa33DAO aa33Dao;

    //
    //
    // BOs
    //
    //
    private SPV0201BO spv0201bo;
    private SPV0201LBO spv0201LBO;
    //
    //
    // Objetos de Controle
    //
    //
    private Ab60 ab60;
    private Ab31 ab31;
    private Da10 da10;
    private Ab15 ab15Troco;
    private Ab59 ab59;
    private Ab19 ab19local;
    private SPVConfig config;
    private List<String> lstGrupos;
    //
    // Id inicial da tabela Ab36
    //
    private Long ab36idInicial;
    private Long ab80idInicial;
    private Long ab37idInicial;
    private Long ab20id;
    private Long ab20idInicial;
    /**
     * Taken from the look and feel's table header font when the dialog is created; it may be null
     * if the look and feel does not define that key.
     */
    private Font fontePadrao = UIManager.getFont("TableHeader.font");
    private boolean exibeDadosAdicionais;
    private Decimal spvAcessoQtde;
    private Decimal spvAcessoPreco;
    private Decimal spvTxMaxDescItem;
    private Decimal spvTxMaxDescVda;
    private Decimal spvTxMaxAcrescItem;
    private Decimal spvTxMaxAcrescVda;
    private Decimal spvAlteraTabPreco;
    private Decimal opcaoBuscaItem;
    private boolean repetirItens;
    private Decimal operarEstNeg;
    private String  ultimaPesquisaItem;
    private Set<Long> ab50ids;

    private Long ab80idAgente = null;
    private Aa30 aa30Operando = null;
    private boolean isUsuarioMaster = false;

    private Long ab36idAtual;
    /**
     * Starts as true when the dialog is created.
     */
    private boolean emExecucao = true;

    // logo
    private boolean isLogoSAM = true;
    private String logoSAM = "/sam/cliente/imagens/logo.gif";
    private String logoEmpresa = null;

    private Da60 da60;
    private String titulo;
    private InnerClassFigura innerClassFigura = null;

    //////============ ACTIONS =============///////////////////////////////////
    protected Action botaoUltimosDocumentosAction = new AbstractAction(){
        @Override
        public void actionPerformed(ActionEvent e){
            do_botaoUltimosDocumentos_ActionPerformed(e);
        }
    };
        /**
     * @return Returns the btnDescontoItens.
     */
    public Button getBtnDescontoItens() {
        return btnDescontoItens;
    }

    /**
     * @return Returns the btnProcessarSCE.
     */
    public Button getBtnProcessarSCE() {
        return btnProcessarSCE;
    }
	/**
	 * @return Returns the btnExcluirLctos.
	 */
    public Button getBtnExcluirLctos() {
        return btnExcluirLctos;
    }
    /**
     * @return Returns the btnEmitirConsumo.
     */
    public Button getBtnEmitirConsumo() {
        return btnEmitirConsumo;
    }
	/**
	 * @return Returns the btnEnderecoEntrega.
	 */
    public Button getBtnEnderecoEntrega() {
        return btnEnderecoEntrega;
    }
	/**
	 * @return Returns the btnTransferenciaEntreUnidades.
	 */
    public Button getBtnTransferenciaEntreUnidades() {
        return btnTransferenciaEntreUnidades;
    }

    /**
     * @return Returns the btnObservacao.
     */
    public Button getBtnObservacao() {
        return btnObservacao;
    }

    /**
     * @return Returns the panel7.
     */
    public Panel getPanel7() {
        return panel7;
    }

    /**
     * @return Returns the lblNViasConsumo.
     */
    public Label getLblNViasConsumo() {
        return lblNViasConsumo;
    }

    /**
     * @return Returns the txtNViasConsumo.
     */
    public TextFieldSpinnerInteger getTxtNViasConsumo() {
        return txtNViasConsumo;
    }
    /**
     * @return Returns the lblOperacoesAuxiliares.
     */
    public Label getLblOperacoesAuxiliares() {
        return lblOperacoesAuxiliares;
    }

    /**
     * @return Returns the lblDescontoTotal.
     */
    public Label getLblDescontoTotal() {
        return lblDescontoTotal;
    }
    /**
     * @return Returns the lblDocVenda.
     */
    public Label getLblDocVenda() {
        return lblDocVenda;
    }
    /**
     * @return Returns the controleAb36.
     */
    public ControleDeNavegacao getControleAb36() {
        return controleAb36;
    }
    /**
     * @return Returns the controleAb80.
     */
    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    /**
     * @return Returns the controleAb50.
     */
    public ControleDeNavegacao getControleAb50() {
        return controleAb50;
    }
    /**
     * @return Returns the controleAb19local.
     */
    public ControleDeNavegacao getControleAb19local() {
        return controleAb19local;
    }
    /**
     * @return Returns the controleAb20item.
     */
    public ControleDeNavegacao getControleAb20item() {
        return controleAb20item;
    }
    /**
     * @return Returns the controleAb20.
     */
    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }
    /**
     * @return Returns the controleAb37.
     */
    public ControleDeNavegacao getControleAb37() {
        return controleAb37;
    }
    /**
     * @return Returns the controleAb37item.
     */
    public ControleDeNavegacao getControleAb37item() {
        return controleAb37item;
    }

    /**
     * @return Returns the ab36dao.
     */
    public Ab36DAO getAb36dao() {
        return ab36dao;
    }
    /**
     * @return Returns the ab37dao.
     */
    public Ab37DAO getAb37dao() {
        return ab37dao;
    }

    /**
     * @return Returns the ab31dao.
     */
    public Ab31DAO getAb31dao() {
        return ab31dao;
    }

    /**
     * @return Returns the db10dao.
     */
    public Db10DAO getDb10dao() {
        return db10dao;
    }
    /**
     * @return Returns the da10dao.
     */
    public Da10DAO getDa10dao() {
        return da10dao;
    }
    /**
     * @return Returns the ab15dao.
     */
    public Ab15DAO getAb15dao() {
        return ab15dao;
    }
    /**
     * @return Returns the ab01Dao.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }
	/**
	 * @return Returns the aa33Dao.
	 */
	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}
    /**
     * @return Returns the ab20Dao.
     */
    public Ab20DAO getAb20Dao() {
        return ab20Dao;
    }
    /**
     * @return Returns the ab19Dao.
     */
    public Ab19DAO getAb19Dao() {
        return ab19Dao;
    }
    /**
     * @return Returns the ab59Dao.
     */
    public Ab59DAO getAb59Dao() {
        return ab59Dao;
    }
    /**
     * @return Returns the ab60Dao.
     */
    public Ab60DAO getAb60Dao() {
        return ab60Dao;
    }
    /**
     * @return Returns the ab80Dao.
     */
    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }
    /**
     * @return Returns the bc03Dao.
     */
    public Bc03DAO getBc03Dao() {
        return bc03Dao;
    }
    /**
     * @return Returns the cc10dao.
     */
    public Cc10DAO getCc10dao() {
        return cc10dao;
    }
    /**
     * @return Returns the da60dao.
     */
    public Da60DAO getDa60Dao() {
        return da60Dao;
    }

    /**
     * @return Returns the spv0201bo.
     */
    public SPV0201BO getSpv0201bo() {
        return spv0201bo;
    }
    /**
     * @return the spv0201LBO
     */
    public SPV0201LBO getSpv0201LBO() {
        return spv0201LBO;
    }
    /**
     * @return Returns the ab60.
     */
    public Ab60 getAb60() {
        return ab60;
    }
    /**
     * @return Returns the ab31.
     */
    public Ab31 getAb31() {
        return ab31;
    }
    /**
     * @return Returns the da10.
     */
    public Da10 getDa10() {
        return da10;
    }
    /**
     * @return Returns the ab15Troco.
     */
    public Ab15 getAb15Troco() {
        return ab15Troco;
    }
    /**
     * @return Returns the ab59.
     */
    public Ab59 getAb59() {
        return ab59;
    }
    /**
     * @return Returns the ab19local.
     */
    public Ab19 getAb19local() {
        return ab19local;
    }

    /**
     * @return Returns the config.
     */
    public SPVConfig getConfig() {
        return config;
    }
    /**
     * @return Returns the lstGrupos.
     */
    public List<String> getLstGrupos() {
        return lstGrupos;
    }
    /**
     * @return Returns the ab36idInicial.
     */
    public Long getAb36idInicial() {
        return ab36idInicial;
    }
    /**
     * @return Returns the ab80idInicial.
     */
    public Long getAb80idInicial() {
        return ab80idInicial;
    }
    /**
     * @return Returns the ab37idInicial.
     */
    public Long getAb37idInicial() {
        return ab37idInicial;
    }
    /**
     * @return Returns the ab20id.
     */
    public Long getAb20id() {
        return ab20id;
    }
    /**
     * @return Returns the ab20idInicial.
     */
    public Long getAb20idInicial() {
        return ab20idInicial;
    }
    /**
     * @return Returns the fontePadrao.
     */
    public Font getFontePadrao() {
        return fontePadrao;
    }
    /**
     * @return Returns the exibeDadosAdicionais.
     */
    public boolean isExibeDadosAdicionais() {
        return exibeDadosAdicionais;
    }
	/**
	 * @return Returns the spvAcessoQtde.
	 */
	public Decimal getSpvAcessoQtde() {
		return spvAcessoQtde;
	}
    /**
     * @return Returns the spvAcessoPreco.
     */
    public Decimal getSpvAcessoPreco() {
        return spvAcessoPreco;
    }
    /**
     * @return Returns the spvTxMaxDescItem.
     */
    public Decimal getSpvTxMaxDescItem() {
        return spvTxMaxDescItem;
    }
    /**
     * @return Returns the spvTxMaxDescVda.
     */
    public Decimal getSpvTxMaxDescVda() {
        return spvTxMaxDescVda;
    }
    /**
     * @return Returns the spvTxMaxAcrescItem.
     */
    public Decimal getSpvTxMaxAcrescItem() {
        return spvTxMaxAcrescItem;
    }
    /**
     * @return Returns the spvTxMaxAcrescVda.
     */
    public Decimal getSpvTxMaxAcrescVda() {
        return spvTxMaxAcrescVda;
    }
    /**
     * @return Returns the spvAlteraTabPreco.
     */
    public Decimal getSpvAlteraTabPreco() {
        return spvAlteraTabPreco;
    }
    /**
     * @return Returns the opcaoBuscaItem.
     */
    public Decimal getOpcaoBuscaItem() {
        return opcaoBuscaItem;
    }
    /**
     * @return Returns the repetirItens.
     */
    public boolean isRepetirItens() {
        return repetirItens;
    }
    /**
     * @return Returns the operarEstNeg.
     */
    public Decimal getOperarEstNeg() {
        return operarEstNeg;
    }
    /**
	 * @return Returns the ultimaPesquisaItem.
	 */
	public String getUltimaPesquisaItem() {
		return ultimaPesquisaItem;
	}
    /**
     * @return Returns the ab50ids.
     */
    public Set<Long> getAb50ids() {
        return ab50ids;
    }
    /**
     * @return Returns the ab80idAgente.
     */
    public Long getAb80idAgente() {
        return ab80idAgente;
    }
    /**
     * @return the aa30Operando
     */
    public Aa30 getAa30Operando() {
        return aa30Operando;
    }
    /**
     * @return Returns the isUsuarioMaster.
     */
    public boolean isUsuarioMaster() {
        return isUsuarioMaster;
    }
    /**
     * @return Returns the ab36idAtual.
     */
    public Long getAb36idAtual() {
        return ab36idAtual;
    }

    /**
     * @return Returns the emExecucao.
     */
    public boolean isEmExecucao() {
        return emExecucao;
    }
    /**
     * @return Returns the isLogoSAM.
     */
    public boolean isLogoSAM() {
        return isLogoSAM;
    }
    /**
     * @return the logoSAM
     */
    public String getLogoSAM() {
        return logoSAM;
    }
    /**
     * @return the logoEmpresa
     */
    public String getLogoEmpresa() {
        return logoEmpresa;
    }
    /**
     * @return Returns the da60.
     */
    public Da60 getDa60() {
        return da60;
    }
    /**
     * @return Returns the titulo.
     */
    public String getTitulo() {
        return titulo;
    }
    /**
     * @return Returns the innerClassFigura.
     */
    public InnerClassFigura getInnerClassFigura() {
        return innerClassFigura;
    }
    /**
     * @return the btnConsultaEntidade
     */
    public Button getBtnConsultaEntidade() {
        return btnConsultaEntidade;
    }
    /**
     * @return the botaoUltimosDocumentosAction
     */
    public Action getBotaoUltimosDocumentosAction() {
        return botaoUltimosDocumentosAction;
    }

	//////============ Classes Internas =============/////////////////////////
    //
    //
    //
    class InnerClassFigura extends JDialog {
        /**
         * Small always-on-top image window that does not take focus when shown, so displaying a
         * picture does not pull keyboard input away from the sale screen.
         */
        private ImageLabel imgFig;
        public InnerClassFigura()
        {
            super();
            setTitle("");
            // Fixed size of 275 by 225 pixels, and resizing is turned off on the next lines, so
            // the image is not rescaled when the window changes.
            setSize(275, 225);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable( false );
            getContentPane().setLayout(new BorderLayout());
            // A null argument centres the window on the screen.
            setLocationRelativeTo(null);
            setAlwaysOnTop(true);
            // Keeps focus in the main window when this window is made visible.
            setAutoRequestFocus(false);
            imgFig = new ImageLabel();
            imgFig.setBorder(new BevelBorder(BevelBorder.LOWERED));
            getContentPane().add(imgFig, BorderLayout.CENTER);
        }
        public void setImagePath(String caminho) {
            imgFig.setImagePath(caminho);
         }
    }
    /**
     * Observação dos lançamentos dos itens de uma venda.
     */
    class InnerClassObs extends JDialog implements ActionListener
    {
        private ScrollPane scroll;
        private TextArea txtObs;
        private Button btnOk;
        private List<Db10> vendas;
        private KeyListener keyListnerOk = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent event){
                try {
                    if (event.getKeyCode() == KeyEvent.VK_ENTER){
                        // Passes a null event; actionPerformed here does not read the event, so
                        // this is equivalent to clicking OK.
                        actionPerformed(null);
                    }
                } catch(Exception err){
                	TelaErro.trataErro(err, "Erro ao ativar botão.");
                }
            }
        };

        /**
         * Modal editor for one observation shared by all the given sale entries; confirming writes
         * the same text to every entry in the list.
         */
        InnerClassObs(List<Db10> vendas){
            super();
            setTitle("Observação para os Lançamentos da Venda");
            setSize(500, 250);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable( false );
            setModal(true);
            getContentPane().setLayout(new BorderLayout());
            setLocationRelativeTo(null);
            this.vendas = vendas;

            // A observação exibida é a do primeiro lançamento
            String observacao = null;
            // Only the first entry is read, so an empty list leaves the text area empty, and
            // entries after the first are not shown even if their observations differ.
            for (Iterator iterator = vendas.iterator(); iterator.hasNext();){
                Db10 db = (Db10) iterator.next();
                observacao = db.getDb10obs();
                break;
             }

            // The text area accepts up to 1000 characters.
            txtObs = new TextArea(1000, true, true);
            txtObs.setValor(observacao);
            txtObs.requestFocus();
            scroll = new ScrollPane();
            scroll.setViewportView(txtObs);
            btnOk = new Button("OK");
            btnOk.addActionListener(this);
            // Enter is taken off the button's traversal keys so that pressing it fires the key
            // listener, which confirms the dialog just as a click would.
            MetodosDiversos.retiraEnterComoTab(btnOk);
            btnOk.addKeyListener(keyListnerOk);
            getContentPane().add(scroll, BorderLayout.CENTER );
            getContentPane().add( btnOk, BorderLayout.SOUTH );
        }

        @Override
        public void actionPerformed(ActionEvent event){
            try {
                MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Alterando observação dos lançamentos da venda", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        // The business object receives this thread's control so a long update can
                        // be cancelled from the wait dialog.
                        spv0201bo.setControleThread(getControleThread());
                        String valor = txtObs.getValorString();
                        spv0201bo.alterarObsLctosVenda(vendas, valor);
                        return true;
                    }
                };
                // The spreadsheet rows and the dialog are only updated when the background thread
                // reports success; on failure or cancellation the dialog stays open with the
                // edited text.
                if (thread.iniciaExecucao()) {
                    // Rows are rewritten from index 0 in the same order as the list, so the list
                    // is expected to match the item rows of the spreadsheet one to one, starting
                    // at the first row.
                    int i = 0;
                    for (Db10 db : vendas) {
                        sprItens.setValueAt(db, i++, "db10");
                    }
                    this.setVisible(false);
                }
            } catch (ValidacaoException err) {
                Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
            } catch (Exception err) {
                TelaErro.trataErro(err, "Erro ao alterar observação dos lançamentos da venda.");
            }
        }
    }
    /**
     * Escolha do representante
     *
     */
    class InnerClassAgente extends JDialog
    {
        private JLabel lblUser;
        private JLabel lblSenha;
        private TextFieldString txtUser;
        private JPasswordField txtSenha;

        /**
         * Opening this dialog first resets the main window to its plain title, hides the agent
         * label and clears the current agent and master flag, so cancelling with ESC leaves no
         * agent selected rather than keeping the previous one.
         */
        InnerClassAgente(){
            super();

            SPV0201.this.setTitle(titulo);
            SPV0201.this.lblF3UnidNegAgente.setVisible(false);

            ab80idAgente = null;
            isUsuarioMaster = false;

            setTitle("Agente");
            setSize(185, 80);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable( false );
            setModal(true);
            setLocationRelativeTo(null);

            // Takes the close button's font in bold at 12 points so the login fields match the
            // main screen's look.
            Font font = btnEncerrar.getFont().deriveFont(Font.BOLD, 12);
            lblUser = new JLabel(" Usuário: ");
            lblUser.setFont(font);
            txtUser = new TextFieldString();
            txtUser.setMaxLength(10);
            txtUser.setPattern('U');
            txtUser.requestFocus();
            txtUser.setFont(font);

            lblSenha = new JLabel(" Senha:");
            lblSenha.setFont(font);
            txtSenha = new JPasswordField();
            // The password document limits input to 10 characters, matching the 10-character limit
            // on the username field.
            txtSenha.setDocument( new StringDocument(10, '*'));
            txtSenha.setFont(font);
            // Enter is removed as a focus-traversal key here so that the key listener below
            // receives it and runs the login check.
            MetodosDiversos.retiraEnterComoTab(txtSenha);
            txtSenha.addKeyListener( new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent event) {
                    try {
                        // Only Enter triggers validation; every other key is ignored so typing in
                        // the password field has no side effects.
                        if (event.getKeyCode() != KeyEvent.VK_ENTER){
                            return;
                        }
                        //
                        String usuario = txtUser.getValorString();
                        char[] senha = txtSenha.getPassword();
                        //
                        if (usuario == null){
                            return;
                        }
						// Authentication compares a hash built the same way the stored password
						// was built, so the username is uppercased before being joined with the
						// typed password; changing that order or case rule makes every existing
						// password stop matching.
						Aa30 aa30Usuario = RootDAO.factory.getAa30DAO().findByUserWithParametros(usuario);
                        if (aa30Usuario == null){
                            Mensagem.exibirMensagem("Usuário inválido!");
                            txtUser.requestFocus();
                            txtUser.selectAll();
                            return;
                        }
                        // The stored value is compared directly, so equals is called on the stored
                        // password; a user record with no stored password would throw here and be
                        // reported through the generic error screen.
                        String senhaCriptografada = MetodosDiversos.criptografa(usuario.toUpperCase() + new String(senha));
                        if(!aa30Usuario.getAa30senha().equals(senhaCriptografada)) {
                            Mensagem.exibirMensagem("Senha inválida!");
                            txtSenha.requestFocus();
                            txtSenha.selectAll();
                            return;
                        }

                        // Valid credentials alone do not close the dialog: the user must also be
                        // accepted by setarDadosAgente, otherwise the dialog stays open and focus
                        // returns to the username field.
                        if (setarDadosAgente(aa30Usuario)){
                            InnerClassAgente.this.setVisible(false);
                        }
                        else {
                                Mensagem.exibirMensagem("O agente escolhido não está cadastrado como representante!");
                                txtUser.requestFocus();
                                txtUser.selectAll();
                        }
                    }
                    catch (Exception err) {
                        TelaErro.trataErro(err, "Erro ao dar enter na senha (validar usuário e senha do agente).");
                    }
              };
            });

            Panel panelLables = new Panel();
            // Two rows with 3-pixel gaps, so labels in the west panel line up with the fields in
            // the centre panel.
            panelLables.setLayout( new GridLayout( 2, 1, 3, 3) );
            panelLables.add( lblUser );
            panelLables.add( lblSenha );

            Panel panelFields = new Panel();
            panelFields.setLayout( new GridLayout( 2, 1, 3, 3) );
            panelFields.add( txtUser );
            panelFields.add( txtSenha );


            getContentPane().add ( panelLables, BorderLayout.WEST );
            getContentPane().add ( panelFields, BorderLayout.CENTER );

            // ESC fecha a janela
            InputMap iMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke ctrlS = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            Action retornar = new AbstractAction(){
				@Override
				public void actionPerformed(ActionEvent e) {
                	InnerClassAgente.this.setVisible(false);
                }};
            iMap.put(ctrlS, "RETORNAR");
            rootPane.getActionMap().put("RETORNAR", retornar);
        }
    }
}
