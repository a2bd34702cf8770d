/*
 * Asks for the accounting lot under which a financial movement (Da20) is released, then runs the
 * release. When the window loads, windowLoad checks whether the "EB" system is installed. If it
 * is, it fills the lot with the movement name; if not, it disables the lot panel. It also reads
 * several SGC/SCF parameters into fields. On OK, btnOkActionPerformed finds or builds the Eb07
 * lot, or leaves it null, and hands it to liberarMovimentos. That method confirms with the user
 * and calls SCF0201P2BO.liberarMovimento in a worker thread, retrying once on a lot unique-key
 * clash. Whatever the outcome, it reloads the movement so that a later attempt uses current data.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0201P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da2013DAO;
import sam.dao.scf.Da20DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.exception.UniqueConstraintException;
import sam.vo.scf.Da20;
import sam.vo.sgc.Eb07;

/** <p>Tela de parâmetros para liberação do movimento</p>
 */
public class SCF0201P2 extends TelaProcesso {
	private Panel pnlLote;
	private Label label1;
	private CheckBox chkAgruparLctos;
	private TextFieldString txtLote;
	private Button btnOk;
	private Label label2;
	private Eb07DAO eb07Dao;
	private Da2013DAO da2013Dao;
	private Da20DAO da20Dao;
	private Ab01DAO ab01Dao;

	/**
	 * Replaced by a fresh read from da20Dao before each release and after any failure, so it may
	 * not be the instance the caller passed in.
	 */
	protected Da20 movimento;
	/**
	 * Set in windowLoad; while false, no lot is looked up or built and eb07 stays null.
	 */
	private boolean utilizaEB;

	/**
	 * Parameters filled in windowLoad. If a read throws, this field and any later ones keep their
	 * earlier values (null or 0), and those values are still passed to the release.
	 */
	Date dataBloqLctSGC, dataBloqDoc, dataUltExEncSGC;
	String ctaProvisoria;
	int comporHistorico;

	public SCF0201P2(Dialog parent, Da20 movimento) {
		super(parent);
		this.setTitle("SCF0201P2 - Liberar");
		initComponents();
		setModal(true);
		// Assigned after initComponents; windowLoad reads it, so the window must not load before
		// the constructor returns.
		this.movimento = movimento;
	}

	protected void initComponents() {
		this.pnlLote = new Panel();
		this.label1 = new Label();
		this.chkAgruparLctos = new CheckBox();
		this.txtLote = new TextFieldString();
		this.btnOk = new Button();
		this.label2 = new Label();

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		this.pnlLote.setBorder(new TitledBorder(null, "Lote Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.pnlLote.setLayout(null);

		this.label1.setText("Nome");
		this.pnlLote.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(8, 25), this.label1.getPreferredSize()));

		this.chkAgruparLctos.setText("Agrupar lan\u00e7amentos");
		this.pnlLote.add(this.chkAgruparLctos);
		this.chkAgruparLctos.setBounds(new Rectangle(new Point(125, 21), this.chkAgruparLctos.getPreferredSize()));

		this.txtLote.setMaxLength(10);
		this.txtLote.setPattern('U');
		this.pnlLote.add(this.txtLote);
		this.txtLote.setBounds(39, 18, 79, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < this.pnlLote.getComponentCount(); i++) {
				Rectangle bounds = this.pnlLote.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlLote.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlLote.setMinimumSize(preferredSize);
			this.pnlLote.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlLote);
		this.pnlLote.setBounds(4, 3, 273, 47);

		this.btnOk.setText("Ok");
		this.btnOk.setMnemonic('O');
		this.btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(this.btnOk);
		this.btnOk.setBounds(304, 24, 73, 23);

		this.label2.setText("<html>Obs: Se o lote n\u00e3o for informado os lan\u00e7amentos cont\u00e1beis ser\u00e3o gerados diretamente no arquivo de lan\u00e7amentos cont\u00e1beis.</html>");
		contentPane.add(this.label2);
		this.label2.setBounds(5, 53, 380, 42);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		this.eb07Dao = RootDAO.factory.getEb07DAO();
		this.da2013Dao = RootDAO.factory.getDa2013DAO();
		this.da20Dao = RootDAO.factory.getDa20DAO();
		this.ab01Dao = RootDAO.factory.getAb01DAO();

		this.label2.setFont(SwingConstants.FONTE_LABEL_BOLD);
		super.setComponenteFocoInicial(this.txtLote);
		super.setFocusOrder(this.txtLote, this.chkAgruparLctos, this.btnOk);
	}

	/** executa ao abrir a janela */
	protected void windowLoad() {
		// Checks whether "EB" is among the installed systems, which decides if the lot panel is
		// used at all.
		this.utilizaEB = RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("EB");

		//Preenche o lote com o nome do movimento
		if(this.utilizaEB){
			this.txtLote.setValor(this.movimento.getDa20nome());
		}else{
			this.pnlLote.setHabilitado(false);
		}

		//reobtem do banco alguns parâmetros para validação
		try {
			this.dataBloqLctSGC = this.ab01Dao.findOneDateByCcp("DATABLOQLCT","SGC");
			this.dataBloqDoc= this.ab01Dao.findOneDateByCcp("DATABLOQDOC","SCF");
			this.dataUltExEncSGC = this.ab01Dao.findOneDateByCcp("DATAULTEXENC","SGC");
			this.ctaProvisoria= this.ab01Dao.findOneStringByCcp("CTAPROVISORIA","SGC");
			// intValue truncates the decimal parameter to an int before it is stored.
			this.comporHistorico = this.ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar par\u00e2metros");
		}
	}

	/**
	 * Valida o lote informado e libera o movimento
	 */
	protected void btnOkActionPerformed(ActionEvent evt) {
		try {
			Eb07 eb07 = null;

			//Cria ou alimenta o lote do SGC
			if(this.utilizaEB && this.txtLote.getValorString() != null){
				//Obtem o valor total do movimento
				Decimal valorTotal = this.da2013Dao.findSomaContabLctos(this.movimento.getDa20id());

				//Tenta localizar o lote informado
				eb07 = this.eb07Dao.findByUniqueKey(this.txtLote.getValorString());

				//Cria o lote novo caso não exista
				if(eb07 == null){
					// The new lot is only built in memory here; it reaches the business object
					// through liberarMovimentos.
					eb07 = new Eb07();

					//Cria a string de atualização do lote
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy");
					// The update text is the current date as day, month and four-digit year, then
					// a semicolon, then the logged user's code.
					String newUpdate = simpleDateFormat.format(new Date())+";"+this.getVariaveisDoSistema().getUsuarioLogado().getAa30user();

					// The arguments follow the field order named in the trailing comments:
					// situacao 1, moeda 0 and originario "SCF-MOVIMENTO" are fixed, and both the
					// creation date and the update text use the current time.
					eb07.comporEntidade(
						this.getVariaveisDoSistema().getEmpresaCentralizadora(eb07.getNomeEmpCentralizadora()),			// eb07cgc	
						this.txtLote.getValorString(),					//eb07codigo,
						this.movimento.getDa20data(),					//eb07data,
						valorTotal,										//eb07valor,
						1,												//eb07situacao,
						0,												//eb07moeda,
						new Date(),										//eb07dtcricao,
						"SCF-MOVIMENTO",								//eb07originario,
						this.getVariaveisDoSistema().getUsuarioLogado(),//eb07user,
						newUpdate,										//eb07dtati,
			    		this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault()
					);
				}else{
					//Em caso de já existir, atualiza o valor
					if(RootDAO.userPossuiAcessoAoRegistro(eb07)){
						// Answering No returns focus to the lot field and stops, without
						// releasing.
						if(Mensagem.exibirMensagem("Lote j\u00e1 existe. Deseja reutiliz\u00e1-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
							this.txtLote.requestFocus();
							return;
						}else{
							// Adds the movement total to the lot's current value with Decimal.sum,
							// so a reused lot builds up the totals of every movement released into
							// it.
							eb07.setEb07valor(eb07.getEb07valor().sum(valorTotal));
						}
					}else{
						Mensagem.exibirMensagem("Lote j\u00e1 existe, por\u00e9m o usu\u00e1rio logado n\u00e3o pode acess\u00e1-lo.",TipoMensagem.INFORMATION);
						this.txtLote.requestFocus();	
						return;
					}
				}
			}
			// Reached with eb07 null (no lot), with a new lot, or with an existing lot whose value
			// has already been increased.
			this.liberarMovimentos(eb07);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar lote para libera\u00e7\u00e3o do movimento.");
		}
	}

	/**
	 * Executa a liberação do movimento
	 */
	protected void liberarMovimentos(final Eb07 eb07) {
		try {
			// JOptionPane.NO_OPTION is 1, so only a No answer returns here; any other answer goes
			// on to the release.
			int choice = Mensagem.exibirMensagem("Confirma libera\u00e7\u00e3o do movimento?", TipoMensagem.QUESTION);
			if(choice == 1){
				return;
			}
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde...", true) {
				// Belongs to each new thread object, so every confirmed release gets its own
				// single retry.
				private boolean repetiu = false;

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					try{
						//Obtem o BO para execução
						SCF0201P2BO scf0201p2Bo = ProcessoMultitec.factory.getSCF0201P2BO();
						scf0201p2Bo.setControleThread(this.getControleThread());

						//Obtem novamente o movimento, com o intuito de obter a última versão
						movimento = da20Dao.findById(movimento.getDa20id());

						//Libera o movimento
						scf0201p2Bo.liberarMovimento(
							movimento,
							eb07,
							chkAgruparLctos.isSelected(),
							dataBloqLctSGC,
							dataUltExEncSGC,
							ctaProvisoria,
							comporHistorico);
					}catch(UniqueConstraintException e){
						//Em caso de violação de chave única dos lotes,
						//executa o processo novamente
						if (!repetiu && (e.getConstraintName().equalsIgnoreCase("Eb071uk") ||
							e.getConstraintName().equalsIgnoreCase("Eb04uk"))){
							// A clash on either lot unique key, Eb071uk or Eb04uk, retries the
							// whole run once by recursion. A second clash is passed on to the
							// caller.
							repetiu = true;
							return this.execucao();
						}else{
							// Any other constraint, or a second clash after the retry, is thrown
							// again for the catch blocks below.
							throw e;
						}
					}
					return true;
				}
			};

			//Executa a thread e verifica se foi cancelado
			boolean sucesso = multitecSwingThread.iniciaExecucao();

			//Exibe mensagem de sucesso
			if(sucesso){
				Mensagem.exibirMensagem("Libera\u00e7\u00e3o do movimento efetuada com sucesso.");
				this.dispose();
			}
		} catch (ValidacaoException e) {
			// A validation failure is shown as a warning, not as an error screen; the window stays
			// open for another try.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			//Força a atualização do movimento em memória
			this.movimento = da20Dao.findById(movimento.getDa20id());
		}catch (Exception e) {
			// In both catch blocks the movement is read again, so the next OK click starts from
			// the stored version.
			TelaErro.trataErro(e, "Erro ao liberar movimento financeiro.");

			//Força a atualização do movimento em memória
			this.movimento = da20Dao.findById(movimento.getDa20id());
		}
	}

	public Button getBtnOk() {
		return this.btnOk;
	}
	public CheckBox getChkAgruparLctos() {
		return this.chkAgruparLctos;
	}
	public TextFieldString getTxtLote() {
		return this.txtLote;
	}

	public Label getLabel1() {
		return label1;
	}

	/** @return the ab01Dao */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/** @return the ctaProvisoria */
	public String getCtaProvisoria() {
		return ctaProvisoria;
	}

	/** @return the da2013Dao */
	public Da2013DAO getDa2013Dao() {
		return da2013Dao;
	}

	/** @return the da20Dao */
	public Da20DAO getDa20Dao() {
		return da20Dao;
	}

	/** @return the dataBloqLctSGC */
	public Date getDataBloqLctSGC() {
		return dataBloqLctSGC;
	}

	/** @return the dataUltExEncSGC */
	public Date getDataUltExEncSGC() {
		return dataUltExEncSGC;
	}

	/**
	 * @return the eb07Dao
	 */
	public Eb07DAO getEb07Dao() {
		return this.eb07Dao;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return this.label2;
	}

	/**
	 * @return the movimento
	 */
	public Da20 getMovimento() {
		return this.movimento;
	}

	/**
	 * @return the utilizaEB
	 */
	public boolean isUtilizaEB() {
		return this.utilizaEB;
	}
	public Panel getPnlLote() {
		return this.pnlLote;
	}
}
