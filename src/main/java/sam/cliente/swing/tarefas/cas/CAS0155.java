/*
 * Modal dialog in which a user authorises an operation done by the user passed in as aa30User: it
 * shows the calling task and the operation text, takes a login, password and optional note, and
 * stores the outcome for the caller. OK runs validaUsuario, which sets usuarioHabilitado,
 * obsUsuarioValidador and msg on a correct password; a chain of checks may then clear them and put
 * the reason in msg. The dialog is then hidden, and the caller reads getUsuarioHabilitado (null
 * means refused) and getMsg. Cancel clears both and disposes.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa25DAO;
import sam.dao.cas.Aa301DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa25;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;

public class CAS0155 extends JDialog  {

	private Button btnOk;
	private Button btnCancelar;
	private Label lblObsUsuarioValidador;
	private TextFieldString txtObs;
	private Panel pnlOrigem;
	private Label lblTarefa;
	private TextFieldString txtAa25na;
	private TextFieldString txtAa25descr;
	private ScrollPane scrOperacaoValidar;
	private TextArea txtOperacaoValidar;
	private Panel pnlUsuarioValidador;
	private JPasswordField txtSenha;
	private TextFieldString txtUser;
	private Label label1;
	private Label label2;
	private Aa33DAO aa33Dao; 
	private Aa25DAO aa25Dao;
	private Aa301DAO aa301Dao;
	private String tarefaChamadora = null;
	/**
	 * Stays at this default when neither button changes it, e.g. when the dialog is closed from
	 * its title bar.
	 */
	private String msg = "Validar Operações não executado.";
	/**
	 * Non-null only after a correct password that also passed every rule in btnOkActionPerformed;
	 * each rejection sets it back to null.
	 */
	private Aa30 usuarioHabilitado = null;
	private String obsUsuarioValidador = null;
	private boolean habilitaObs = true;
	/**
	 * Key of an Aa301 record the validator must hold with non-zero content; null skips that check.
	 */
	private String parametroUsuario = null;
	private Aa25 aa25;
	/**
	 * User who performed the operation: its login prefills txtUser, and its access level is the
	 * bar the validator's level must exceed.
	 */
	private Aa30 aa30User; 
	
	/**
	 * aa30User must be non-null, since its login is read here and its level in the OK handler.
	 * tarefaChamadora is assigned before initComponents because the task lookup there reads it.
	 */
	public CAS0155(Dialog parent, String TarefaChamadora,
			String operacaoValidar, boolean habilitaObs,
			String parametroUsuario, Aa30 aa30User) {
		super(parent,true);
		this.setModal(true);
		setTitle("CAS0155 - Validar Operações");
		this.tarefaChamadora = TarefaChamadora;
		this.habilitaObs = habilitaObs;
		this.parametroUsuario = parametroUsuario;
		this.aa30User = aa30User;
		initComponents();
		
		// Set after initComponents because the text components are created there.
		txtOperacaoValidar.setValor(operacaoValidar);
		txtUser.setValor(aa30User.getAa30user());
		
		this.setResizable(false);
	}

	protected void initComponents() {
		btnOk = new Button();
		btnCancelar = new Button();
		lblObsUsuarioValidador = new Label();
		txtObs = new TextFieldString();
		pnlOrigem = new Panel();
		lblTarefa = new Label();
		txtAa25na = new TextFieldString();
		txtAa25descr = new TextFieldString();
		scrOperacaoValidar = new ScrollPane();
		txtOperacaoValidar = new TextArea();
		pnlUsuarioValidador = new Panel();
		txtSenha = new JPasswordField();
		txtUser = new TextFieldString();
		label1 = new Label();
		label2 = new Label();
		{
			Container contentPane = getContentPane();
			contentPane.setLayout(null);

			//---- btnOk ----
			btnOk.setText("OK");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			contentPane.add(btnOk);
			btnOk.setBounds(227, 271, 150, 30);

			//---- btnCancelar ----
			btnCancelar.setText("Cancelar");
			btnCancelar.setMnemonic('C');
			btnCancelar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCancelarActionPerformed(e);
				}
			});
			contentPane.add(btnCancelar);
			btnCancelar.setBounds(227, 312, 150, 30);

			//---- lblObsUsuarioValidador ----
			lblObsUsuarioValidador.setText("Observação do Usuário Validador");
			contentPane.add(lblObsUsuarioValidador);
			lblObsUsuarioValidador.setBounds(new Rectangle(new Point(6, 223), lblObsUsuarioValidador.getPreferredSize()));

			//---- txtObs ----
			txtObs.setMaxLength(60);
			contentPane.add(txtObs);
			txtObs.setBounds(6, 238, 430, txtObs.getPreferredSize().height);

			//======== pnlOrigem ========
			{
				pnlOrigem.setBorder(new TitledBorder("Origem"));
				pnlOrigem.setLayout(null);

				//---- lblTarefa ----
				lblTarefa.setText("Tarefa");
				pnlOrigem.add(lblTarefa);
				lblTarefa.setBounds(new Rectangle(new Point(9, 25), lblTarefa.getPreferredSize()));

				//---- txtAa25na ----
				txtAa25na.setMaxLength(20);
				txtAa25na.setEditable(false);
				pnlOrigem.add(txtAa25na);
				txtAa25na.setBounds(45, 18, 76, txtAa25na.getPreferredSize().height);

				//---- txtAa25descr ----
				txtAa25descr.setMaxLength(50);
				txtAa25descr.setEditable(false);
				pnlOrigem.add(txtAa25descr);
				txtAa25descr.setBounds(124, 18, 301, txtAa25descr.getPreferredSize().height);

				//======== scrOperacaoValidar ========
				{
					scrOperacaoValidar.setBorder(new TitledBorder("Operação a Validar"));
					//---- txtOperacaoValidar ----
					txtOperacaoValidar.setEditable(false);
					scrOperacaoValidar.setViewportView(txtOperacaoValidar);
				}
				pnlOrigem.add(scrOperacaoValidar);
				scrOperacaoValidar.setBounds(6, 41, 422, 173);

				{ // compute preferred size
					Dimension pSize = new Dimension();
					for(int i = 0; i < pnlOrigem.getComponentCount(); i++) {
						Rectangle bounds = pnlOrigem.getComponent(i).getBounds();
						pSize.width = Math.max(bounds.x + bounds.width, pSize.width);
						pSize.height = Math.max(bounds.y + bounds.height, pSize.height);
					}
					Insets insets = pnlOrigem.getInsets();
					pSize.width += insets.right;
					pSize.height += insets.bottom;
					// Only the preferred size is set here; the panel's actual size comes from
					// setBounds after it is added to the content pane.
					pnlOrigem.setPreferredSize(pSize);
				}
			}
			contentPane.add(pnlOrigem);
			pnlOrigem.setBounds(4, 1, 434, 219);

			//======== pnlUsuarioValidador ========
			{
				pnlUsuarioValidador.setBorder(new TitledBorder("Usuário Validador"));
				pnlUsuarioValidador.setLayout(null);
				pnlUsuarioValidador.add(txtSenha);
				txtSenha.setBounds(67, 48, 80, 21);

				//---- txtUser ----
				txtUser.setMaxLength(10);
				pnlUsuarioValidador.add(txtUser);
				txtUser.setBounds(67, 18, 80, 21);

				//---- label1 ----
				label1.setText("Nome");
				pnlUsuarioValidador.add(label1);
				label1.setBounds(12, 24, 38, 15);

				//---- label2 ----
				label2.setText("Senha");
				pnlUsuarioValidador.add(label2);
				label2.setBounds(12, 54, 38, 15);

				{ // compute preferred size
					Dimension pSize = new Dimension();
					for(int i = 0; i < pnlUsuarioValidador.getComponentCount(); i++) {
						Rectangle bounds = pnlUsuarioValidador.getComponent(i).getBounds();
						pSize.width = Math.max(bounds.x + bounds.width, pSize.width);
						pSize.height = Math.max(bounds.y + bounds.height, pSize.height);
					}
					Insets insets = pnlUsuarioValidador.getInsets();
					pSize.width += insets.right;
					pSize.height += insets.bottom;
					pnlUsuarioValidador.setPreferredSize(pSize);
				}
			}
			contentPane.add(pnlUsuarioValidador);
			pnlUsuarioValidador.setBounds(4, 264, 159, 80);

			{ // compute preferred size
				// Same right and bottom edge rule as the panels: pnlOrigem at x 4 with width 434
				// gives width 438, and pnlUsuarioValidador at y 264 with height 80 gives height
				// 344, each plus the insets.
				Dimension cSize = new Dimension();
				for(int i = 0; i < contentPane.getComponentCount(); i++) {
					Rectangle bounds = contentPane.getComponent(i).getBounds();
					cSize.width = Math.max(bounds.x + bounds.width, cSize.width);
					cSize.height = Math.max(bounds.y + bounds.height, cSize.height);
				}
				Insets insets = contentPane.getInsets();
				cSize.width += insets.right;
				cSize.height += insets.bottom;
				contentPane.setPreferredSize(cSize);
			}
			pack();
			setLocationRelativeTo(getOwner());
		}
		
		aa25Dao = RootDAO.factory.getAa25DAO();
		aa33Dao = RootDAO.factory.getAa33DAO();
		aa301Dao = RootDAO.factory.getAa301DAO();
		txtUser.setPattern('U');
		txtUser.requestFocus();
		txtSenha.setDocument(new StringDocument(10, '*'));
		txtObs.setHabilitado(habilitaObs);
		
		aa25Dao = RootDAO.factory.getAa25DAO();
		// The calling task's record fills the read-only Origem fields; when no record matches,
		// they stay empty and the task visibility check in OK is skipped.
		aa25 = aa25Dao.findByUniqueKey(tarefaChamadora); 
		 
		if (aa25 != null){
			txtAa25na.setValor(aa25.getAa25na());
			txtAa25descr.setValor(aa25.getAa25descr());
		}
		
		//determina a ordem dos componentes
		this.getContentPane().setFocusCycleRoot(true);
	    
		MultitecFocusPolicy focusPolicy = new MultitecFocusPolicy();
		
		focusPolicy.setComponentes(txtUser, txtSenha, txtObs, btnOk, btnCancelar);
		// The content pane is made a focus cycle root above because Swing applies a container's
		// own traversal policy only to a focus cycle root.
		this.getContentPane().setFocusTraversalPolicy(focusPolicy); 
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// A ValidacaoException for an unknown login or a wrong password leaves the dialog open
			// with a warning, and usuarioHabilitado is not set.
			validaUsuario(txtUser.getValorString(), txtSenha.getPassword());
			//Usuário e senha validados.
			if (usuarioHabilitado != null) {
				Aa30 usuarioLogado = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
				//Se a tarefa a ser validada não é visível para o Usuário Habilitado.
				if (aa25 != null && !aa33Dao.isVisibleToUser(aa25.getAa25nome(), usuarioHabilitado.getAa30id())){
					// A task the validator cannot see rejects the validation; when aa25 is null,
					// this check is skipped.
					msg = "Usuário " + usuarioHabilitado.getAa30user() + " não tem acesso a tarefa " + aa25.getAa25na() + " " + aa25.getAa25descr() + ".";
					usuarioHabilitado = null;
					obsUsuarioValidador = null;
				}
				//Verifica se o usuário tentou fazer auto-validação.
				else if (usuarioHabilitado.equals(usuarioLogado) && usuarioHabilitado.equals(aa30User)) {
					// Rejected only when the validator is both the session user and the
					// operation's user; matching just one of them falls through to the later
					// checks.
					msg = "Não é permitido auto-validação.";
					usuarioHabilitado = null;
					obsUsuarioValidador = null;
				}
				//Se o nível de acesso do usuário habilitado é menor ou igual ao nível de acesso efetuado na tarefa.
				else if (usuarioHabilitado.getAa30nivelacesso().compareTo(aa30User.getAa30nivelacesso()) <= 0 && !usuarioHabilitado.equals(aa30User)) {
					// compareTo <= 0 means the validator's level is not above the operation
					// user's, so equal levels reject; this rule is not applied when the validator
					// is the operation's own user.
					msg = "Usuário " + usuarioHabilitado.getAa30user() + " não tem nível de acesso suficiente para validar esta operação."; 
					usuarioHabilitado = null;
					obsUsuarioValidador = null;
				}
				//Verificar se o usuário habilitado possui o parâmetro de usuário cadastrado/habilitado
				else if (parametroUsuario != null){
					// The parameter must exist for the validator, and its content read as a
					// Decimal must be non-zero; a missing record and a zero value both reject with
					// the same message.
					Aa301 parametro = aa301Dao.findByUniqueKey(usuarioHabilitado.getAa30id(), parametroUsuario);
					if(parametro != null ){
						if (new Decimal(parametro.getAa301conteudo()).compareTo(0.0) == 0){
							msg = "Usuário " + usuarioHabilitado.getAa30user() + " não tem cadastrado/habilitado o parâmetro de usuário " + parametroUsuario + ".";
							usuarioHabilitado = null;
							obsUsuarioValidador = null;
						}
					}
					else{	
						msg = "Usuário " + usuarioHabilitado.getAa30user() + " não tem cadastrado/habilitado o parâmetro de usuário " + parametroUsuario + ".";
						usuarioHabilitado = null;
						obsUsuarioValidador = null;
					}
				}
				// On success and on every rejection alike the dialog is hidden, not disposed, so a
				// modal setVisible(true) in the caller returns and the caller can read the result
				// fields.
				this.setVisible(false);
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao validar usuário e senha.");
		}
	}

	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			// Cleared in case an earlier OK on this same dialog had set them.
			usuarioHabilitado = null;
			obsUsuarioValidador = null;
			msg = "Validar Operações foi cancelado.";
			this.dispose();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar Login para Liberação/Aprovação/Cancelamento.");
		}
	}
	
	/**
	 * Looks up the user by login, with parameters, and compares its stored hash with the hash of
	 * the uppercased login plus the typed password. This is the same scheme the password-change
	 * screen uses. On a match it records the validator, the note and a dated message, all three of
	 * which btnOkActionPerformed may still overwrite.
	 */
	public void validaUsuario(String user, char[] senha) throws Exception, ValidacaoException {
		Aa30 usuario = RootDAO.factory.getAa30DAO().findByUserWithParametros(user);
		String senhaCriptografada; 
		if(usuario == null){
			throw new ValidacaoException("Usuário inválido");
		}
		else{
			senhaCriptografada = MetodosDiversos.criptografa(user.toUpperCase() + new String(senha));
			if (!usuario.getAa30senha().equals(senhaCriptografada)){
					throw new ValidacaoException("Senha inválida");
			}
			else {
				usuarioHabilitado = usuario;
				obsUsuarioValidador = txtObs.getValorString();
				// The date is today's, formatted as dd/MM/yyyy; nothing is appended when the note
				// is null.
				msg = "Usuário " +  usuario.getAa30user() + " validou a operação em " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + ". " + (txtObs.getValorString() != null ? txtObs.getValorString() : "" );
			}
		}	
			
	}

	public Button getBtnCancelar(){
		return btnCancelar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public boolean isHabilitaObs() {
		return habilitaObs;
	}
	
	public Label getLblObsUsuarioValidador() {
		return lblObsUsuarioValidador;
	}

	public Label getLblTarefa() {
		return lblTarefa;
	}

	public Panel getPnlOrigem() {
		return pnlOrigem;
	}
	
	public Panel getPnlUsuarioValidador() {
		return pnlUsuarioValidador;
	}

	public ScrollPane getScrOperacaoValidar() {
		return scrOperacaoValidar;
	}

	public TextFieldString getTxtAa25descr() {
		return txtAa25descr;
	}

	public TextFieldString getTxtAa25na() {
		return txtAa25na;
	}

	public TextArea getTxtOperacaoValidar() {
		return txtOperacaoValidar;
	}

	/**
	 * Null unless the last OK passed every rule.
	 */
	public String getObsUsuarioValidador() {
		return obsUsuarioValidador;
	}

	public TextFieldString getTxtObs() {
		return txtObs;
	}

	public JPasswordField getTxtSenha() {
		return txtSenha;
	}

	public TextFieldString getTxtUser() {
		return txtUser;
	}

	public Aa30 getUsuarioHabilitado() {
		return usuarioHabilitado;
	}

	/**
	 * Holds either the default text, the cancel text, a rejection reason, or the success line
	 * built in validaUsuario.
	 */
	public String getMsg() {
		return msg;
	}

	public String getTarefaChamadora() {
		return tarefaChamadora;
	}
	
}
