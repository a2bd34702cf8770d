/*
 * A cash-supply dialog that records money added to an open cash register for the logged-in user.
 * Before the window is used, isTarefaValida checks that cash control is enabled and resolves the
 * local checking account, first from the configuration and then from a user parameter. It also
 * loads the logged-in user, the financial entry type for supplies, the current time and the open
 * cash control, and stores them in fields. windowLoad and the Gravar handler read those fields
 * without null checks, so they depend on a successful validation. Gravar checks the amount, asks
 * for confirmation, saves through the business object on a worker thread and closes the dialog on
 * success.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import sam.business.spv.SPV0201BO;
import sam.business.spv.SPV0312BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

/**
 * SPV0312 - Suprimento de Caixa
 * 
 * Tela para realizar o suprimento de caixa. Para efetuar um suprimento é
 * necessário que exista um controle de caixa aberto para o usuário.
 *
 */
public class SPV0312 extends TelaProcesso {
	
	private Label label8;
	private Label lblDa10codigo;
	private Label lblDa10nome;
	private Label lblAa30nome;
	private Label lblAa30user;
	private Label label1;
	private Label label4;
	private Label lblDataHora;
	private TextFieldDecimal txtSuprimento;
	private Label label6;
	private Button btnGravar;
	private Label label7;
	private ScrollPane scrObs;
	private TextArea txtObs;
	/**
	 * Domain state filled by isTarefaValida and later read by windowLoad and the save thread; each
	 * stays null until validation reaches its assignment.
	 */
	private Aa30 aa30;
	private Ab49 ab49;
	private Da10 da10;
	private Da60 da60;
	private Date dataHora;
	private SPVConfig config;
	
	/**
	 * Obtained from the factories at the start of isTarefaValida, not in the constructor, so they
	 * are null while only the components exist.
	 */
	private SPV0201BO spv0201Bo;
	private Ab01DAO ab01Dao;
	private Ab49DAO ab49Dao;
	private Da10DAO da10Dao;
	private Da60DAO da60Dao;
	
	
	public SPV0312(Frame frame) {
		super(frame);
		super.setTitle("SPV0312 - Suprimento de Caixa");
		initComponents();
	}


	/**
	 * Unlike the Frame constructor, this one makes the dialog modal and fixes its size after the
	 * components are built.
	 */
	public SPV0312(Dialog dialog) {
		super(dialog);
		super.setTitle("SPV0312 - Suprimento de Caixa");
		initComponents();
		super.setModal(true);
		super.setResizable(false);
	}


	/**
	 * Inicializa os componentes visuais da tela.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {
		
		label8 = new Label();
		lblDa10codigo = new Label();
		lblDa10nome = new Label();
		lblAa30nome = new Label();
		lblAa30user = new Label();
		label1 = new Label();
		label4 = new Label();
		lblDataHora = new Label();
		txtSuprimento = new TextFieldDecimal();
		label6 = new Label();
		btnGravar = new Button();
		label7 = new Label();
		scrObs = new ScrollPane();
		txtObs = new TextArea();

		Container contentPane = getContentPane();
		// With a null layout every component is placed only by its setBounds call, and the sizing
		// block below reads those bounds.
		contentPane.setLayout(null);
		
		label8.setText("C.Corrente/Caixa");
		contentPane.add(label8);
		label8.setBounds(8, 10, 85, 14);

		lblDa10codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10codigo);
		lblDa10codigo.setBounds(98, 4, 31, 20);

		lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10nome);
		lblDa10nome.setBounds(133, 4, 314, 20);

		lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30nome);
		lblAa30nome.setBounds(188, 28, 259, 20);

		lblAa30user.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30user);
		lblAa30user.setBounds(98, 28, 87, 20);

		label1.setText("Usuário/Operador");
		contentPane.add(label1);
		label1.setBounds(8, 34, 86, 14);

		label4.setText("Data/Hora");
		contentPane.add(label4);
		label4.setBounds(8, 59, 50, 14);

		lblDataHora.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDataHora);
		lblDataHora.setBounds(98, 54, 349, 20);
		contentPane.add(txtSuprimento);
		txtSuprimento.setBounds(98, 81, 118, 20);

		label6.setText("Suprimento");
		contentPane.add(label6);
		label6.setBounds(8, 87, 54, 14);

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(329, 190, 117, 28);

		label7.setText("Histórico/Obs");
		contentPane.add(label7);
		label7.setBounds(8, 108, 64, 14);

		scrObs.setViewportView(txtObs);
		contentPane.add(scrObs);
		scrObs.setBounds(98, 109, 349, 76);
		
/* #################### RESIZE LAYOUT MANAGER - INICIO #################### */		
		//Dimensiona o painel.
		Dimension dimTela = new Dimension();
		// Finds the furthest right and bottom edges among all children; lblDa10nome ends at
		// 133+314=447 and btnGravar at 190+28=218, giving 447 by 218 before the insets are added.
		for(int nC = 0; nC < contentPane.getComponentCount(); nC++){
			java.awt.Rectangle bounds = contentPane.getComponent(nC).getBounds();
			dimTela.width = Math.max(bounds.x + bounds.width, dimTela.width);
			dimTela.height = Math.max(bounds.y + bounds.height, dimTela.height);
		}
		Insets margens = contentPane.getInsets();
		dimTela.width += margens.right;
		dimTela.height += margens.bottom;
		
		// Setting both sizes before pack makes pack fit the window to the computed extent, since a
		// null layout gives no preferred size of its own.
		contentPane.setMinimumSize(dimTela);
		contentPane.setPreferredSize(dimTela);
		pack();
		// Centring on the owner comes after pack because the final window size is only known then.
		this.setLocationRelativeTo(getOwner());
/* ##################### RESIZE LAYOUT MANAGER - FINAL ##################### */
		
		//define a ordem em que os campos recebem foco ao usar o TAB
		super.setComponenteFocoInicial(txtSuprimento);
		// Tab order skips the read-only labels and visits only the amount, the notes and the
		// button.
		super.setFocusOrder(txtSuprimento, txtObs, btnGravar);
	}
	

	/**
	 * 1)Carregar o arquivo de configuração SPVConfig.xml
	 * validando se o sistema esta configurado para controlar
	 * o caixa.
	 * 2)Carregar a conta-corrente principal definida no arquivo
	 * de configuração ou, na falta desta, no parâmetro de usuário
	 * CONTACORRENTELOCAL do usuário logado.
	 * 3)Carregar o usuário logado, o código do lançamento financeiro
	 * para o suprimento e o objeto Ab49 do lançamento financeiro,
	 * a data atual.
	 * 4)E por ultimo carregar o caixa em aberto para a conta-corrente
	 * principal e para o usuário logado.
	 */
	@Override
	protected boolean isTarefaValida() {
		try{
			spv0201Bo = ProcessoMultitec.factory.getSPV0201BO();
			da10Dao = RootDAO.factory.getDa10DAO();
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab49Dao = RootDAO.factory.getAb49DAO();
			da60Dao = RootDAO.factory.getDa60DAO();
			
			//Carrega o arquivo de configuração SPVConfig.xml
			this.config = spv0201Bo.carregaArquivoDeInicializacao();
			
			// Returning false here stops the task before any account or cash lookup is done.
			if(!this.config.isControleCaixa()) {
				Mensagem.exibirMensagem("O sistema está configurado para não efetuar controle de caixa.");
				return(false);
			}
			
			String codCtaCorrLcl = this.config.getCodigoContaCorrenteLocal();
			// A null or empty configured code falls back to the logged-in user's
			// CONTACORRENTELOCAL parameter; the task stops only if both are missing.
			if(codCtaCorrLcl == null || codCtaCorrLcl.length() == 0) {
				codCtaCorrLcl = this.getVariaveisDoSistema()
						.getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
				if(codCtaCorrLcl == null || codCtaCorrLcl.length() == 0) {
					Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\n" +
							"Verifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\n" +
							"Sistema não pode ser inicializado.",TipoMensagem.ERROR);
					return(false);
				}
			}
			
			// A code that is present but matches no record is reported separately from a missing
			// code.
			da10 = da10Dao.findByUniqueKey(codCtaCorrLcl);
			if(da10 == null){
				Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml " +
						"e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n" +
						"Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}
			
			//Valida se a conta corrente não esta inativa
			if(da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0){
				Mensagem.exibirMensagem( "Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
						"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			
			//Carregar o usuário logado
			aa30 = this.getVariaveisDoSistema().getUsuarioLogado();
			
			//Carregar o código do lançamento financeiro para suprimento
			String codLctoFinSuprimento = ab01Dao.findOneStringByCcp("CODLCTOFINSUPRIMENTO", "SPV");
			
			//Carregar o lançamento financeiro para o suprimento
			ab49 = ab49Dao.findByUniqueKey(codLctoFinSuprimento);
			// Failures from here on are thrown as ValidacaoException and shown by the catch below
			// as warnings, while the earlier checks show their own error messages.
			if(ab49 == null) throw new ValidacaoException("Não foi encontrado o parâmetro SPV-CODLCTOFINSUPRIMENTO "+
					"ou o mesmo está com conteúdo inválido.");
			
			//Carregar a data/hora atual
			dataHora = new Date();
			
			//Carregar o caixa em aberto
			da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(), aa30.getAa30id());
			if(da60 == null) throw new ValidacaoException(
				"Não foi encontrado um controle de caixa aberto para o usuário logado.\n"+
				"Conta-corrente/Caixa: "+da10.getDa10codigo()+" - Usuário: "+
				this.getVariaveisDoSistema().getUsuarioLogado().getAa30nome()+".");
			
			return true;
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(),TipoMensagem.WARNING);
			return false;
		} catch(Exception e) {
			// Any other failure, including a DAO error, goes to the generic error screen and also
			// makes the task invalid.
			TelaErro.trataErro(e,"Erro ao abrir tela SPV0312.");
			return false;
		}
	}


	/**
	 * Carrega todos os campos informativos da tela.
	 */
	@Override
	protected void windowLoad() {
		// Every field read here is dereferenced without a check, so this must run only after
		// isTarefaValida has returned true.
		lblDa10codigo.setText(this.da10.getDa10codigo());
		lblDa10nome.setText(this.da10.getDa10nome());
		lblAa30user.setText(this.aa30.getAa30user());
		lblAa30nome.setText(this.aa30.getAa30nome());
		// Shows date and time to the minute, with two spaces between them; seconds are dropped
		// from the display but kept in dataHora.
		lblDataHora.setText((new SimpleDateFormat("dd/MM/yyyy  HH:mm")).format(this.dataHora));
		//Carrega a observação padrão para o histórico
		String obs = ab49.getAb23ByAb49hp() != null ? ab49.getAb23ByAb49hp().getAb23redacao() : null;
		txtObs.setValor(obs);
	}
	

	/**
	 * Efetua o processo de um suprimento de caixa no sistema.
	 * 
	 * @param e
	 * @see SPV0312BO#gravarSuprimentoCaixa
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			//Caso o campo valor seja 0,00
			if(txtSuprimento.getValorDecimal().compareTo(0d) == 0){
				Mensagem.exibirMensagem("Necessário informar o valor de suprimento.");
				return;
			}
			
			//Confirma execução do processo.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) 
				== JOptionPane.NO_OPTION) return;
			
			//Gravar o suprimento de caixa em uma thread separada
			boolean ok = (new MultitecSwingThread("Aguarde... Efetuando Suprimento de Caixa", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0312BO spv0312BO = ProcessoMultitec.factory.getSPV0312BO();
					// Passes the worker's control object to the business object before the save,
					// so both use the same thread control.
					spv0312BO.setControleThread(this.getControleThread());
					// The amount and notes are read again from the fields inside the worker,
					// together with the objects loaded during validation.
					spv0312BO.gravarSuprimentoCaixa(SPV0312.this.da10, SPV0312.this.aa30, SPV0312.this.dataHora,
							 SPV0312.this.txtSuprimento.getValorDecimal(), SPV0312.this.txtObs.getValorString(),
							 SPV0312.this.ab49, SPV0312.this.da60);
					return true;
				}
			}).iniciaExecucao();
			//Encerra a execução da tela caso processo tenha finalizado com sucesso.
			if(ok){
				Mensagem.exibirMensagem("Suprimento de caixa realizado com sucesso!");
				this.dispose();
			}
		} catch(ValidacaoException ve){
			// Validation errors raised while saving are shown as warnings and leave the dialog
			// open.
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao gravar suprimento de caixa.");
		}
	}
	
	
	/* ###### GETTERS ##### */
	
	
	public Label getLabel8() {
		return label8;
	}


	public Label getLblDa10codigo() {
		return lblDa10codigo;
	}


	public Label getLblDa10nome() {
		return lblDa10nome;
	}


	public Label getLblAa30nome() {
		return lblAa30nome;
	}


	public Label getLblAa30user() {
		return lblAa30user;
	}


	public Label getLabel1() {
		return label1;
	}


	public Label getLabel4() {
		return label4;
	}


	public Label getLblDataHora() {
		return lblDataHora;
	}


	public TextFieldDecimal getTxtSuprimento() {
		return txtSuprimento;
	}


	public Label getLabel6() {
		return label6;
	}


	public Button getBtnGravar() {
		return btnGravar;
	}


	public Label getLabel7() {
		return label7;
	}


	public ScrollPane getScrObs() {
		return scrObs;
	}


	public TextArea getTxtObs() {
		return txtObs;
	}


	/**
	 * Returns null until isTarefaValida has reached the line that loads the logged-in user.
	 */
	public Aa30 getAa30() {
		return aa30;
	}


	public Ab49 getAb49() {
		return ab49;
	}


	public Da10 getDa10() {
		return da10;
	}


	public Da60 getDa60() {
		return da60;
	}


	public Date getDataHora() {
		return dataHora;
	}


	public SPVConfig getConfig() {
		return config;
	}


	/**
	 * The business object and the DAO getters below return null until isTarefaValida has run.
	 */
	public SPV0201BO getSpv0201Bo() {
		return spv0201Bo;
	}


	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}


	public Ab49DAO getAb49Dao() {
		return ab49Dao;
	}


	public Da10DAO getDa10Dao() {
		return da10Dao;
	}


	public Da60DAO getDa60Dao() {
		return da60Dao;
	}
}
