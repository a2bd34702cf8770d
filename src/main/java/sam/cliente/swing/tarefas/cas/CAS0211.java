/*
 * Implements the modal "Agenda" screen that records, shows and edits Aa38 entries, each with a
 * recipient and an author Aa30, a scheduled date and hour, a message, observations and
 * "Ciente"/"Arquivado" marks. TelaCadastro drives the screen through the overridden hooks:
 * windowLoad runs on opening, operarTela adjusts the controls for the current operation,
 * exibirObjeto fills them from a record, validarRegistro checks the input and executaSalvar writes
 * it. In operation "i" the recipients come from the CAS0211P1 dialog opened by the "Selecionar"
 * button, and one new record is saved per selected user id. In operation "a" only the current
 * record is rewritten, keeping its recipient.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa38DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa38;

public class CAS0211 extends TelaCadastro {
	private Label lblAa38msg;
	private ScrollPane scrAa38msg;
	private TextArea txtAa38msg;
	private Label lblAa38obs;
	private ScrollPane scrAa38obs;
	private TextArea txtAa38obs;
	private Label labelAa38user;
	private Label labelAa38autor;
	private Button btnSelecionar;
	private Panel panel1;
	private Label lblAa38data;
	private Label lblAa38hora;
	private TextFieldHora txtAa38hora;
	private TextFieldData txtAa38data;
	private CheckBox chkCiente;
	private CheckBox chkArquivo;
	private Label lblUser;
	private Label lblNome;
	private Label lblUserRem;
	private Label lblNomeRem;
	private Aa30DAO aa30dao;
	private Aa38DAO aa38dao;
	/**
	 * Recipient picker from the last "Selecionar" click; stays null until the button is used,
	 * which validarRegistro rejects in operation "i".
	 */
	private CAS0211P1 cas0211p1;
	/**
	 * Record id passed in by the caller; when it is non-null and non-zero, windowLoad loads that
	 * record and displays it.
	 */
	private Long IdMensagem;

	public CAS0211(java.awt.Frame parent) {
		this(parent,null);
	}
	/** Creates new form CAS0211 */
	public CAS0211(java.awt.Frame parent,Long IdMensagem) {
		// The two string arrays pair a property path with a column title, and the second one adds
		// a third field "C". The paths aa30user.aa30nome and aa30autor.aa30nome resolve through
		// the two Aa30 aliases that the join clause declares.
		super(parent,new Aa38(),
		new String[]{
		"aa30user.aa30nome;Nome Destinatário",
		"aa38data;Data do Agendamento",
		"aa38hora;Hora do Agendamento",
		"aa30autor.aa30nome;Nome Remetente",
		"aa38msg;Mensagem",
		"aa38dtciente;Data do Ciente",
		"aa38hrciente;Hora do Ciente",
		"aa38dtarquivo;Data do Arquivamento",
		"aa38hrarquivo;Hora do Arquivamento",
		"aa38obs;Observações"},
		new String[]{
		"aa30user.aa30nome;Nome Destinatário;C",
		"aa38data;Data do Agendamento;C",
		"aa38hora;Hora do Agendamento;C",
		"aa30autor.aa30nome;Nome Remetente;C",
		"aa38msg;Mensagem;C",
		"aa38dtciente;Data do Ciente;C",
		"aa38hrciente;Hora do Ciente;C",
		"aa38dtarquivo;Data do Arquivamento;C",
		"aa38hrarquivo;Hora do Arquivamento;C",
		"aa38obs;Observações;C"
		},
		"INNER JOIN  Aa30 aa30user ON aa38user = aa30user.aa30id " +
		"INNER JOIN Aa30 aa30autor ON aa38autor = aa30autor.aa30id");
		this.IdMensagem = IdMensagem;
		setModal(true);
		setTitle("CAS0211 - Agenda");
		initComponents();
	}

	@SuppressWarnings("serial")
	protected void initComponents() {
		lblAa38msg = new Label();
		scrAa38msg = new ScrollPane();
		txtAa38msg = new TextArea();
		lblAa38obs = new Label();
		scrAa38obs = new ScrollPane();
		txtAa38obs = new TextArea();
		labelAa38user = new Label();
		labelAa38autor = new Label();
		btnSelecionar = new Button();
		panel1 = new Panel();
		lblAa38data = new Label();
		lblAa38hora = new Label();
		txtAa38hora = new TextFieldHora();
		txtAa38data = new TextFieldData();
		chkCiente = new CheckBox();
		chkArquivo = new CheckBox();
		// The four value labels override limpaComponente so that clearing the screen also blanks
		// the user and name texts shown for the recipient and the author.
		lblUser = new Label() {
				public void limpaComponente() {
					setText("");
				}
		};
		lblNome = new Label() {
				public void limpaComponente() {
					setText("");
				}
		};
		lblUserRem = new Label() {
				public void limpaComponente() {
					setText("");
				}
		};
		lblNomeRem = new Label() {
				public void limpaComponente() {
					setText("");
				}
		};

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		lblAa38msg.setText("Mensagem");
		contentPane.add(lblAa38msg);
		lblAa38msg.setBounds(4, 131, 51, 14);

		txtAa38msg.setMaxLength(300);
		scrAa38msg.setViewportView(txtAa38msg);

		contentPane.add(scrAa38msg);
		scrAa38msg.setBounds(4, 146, 562, 84);

		lblAa38obs.setText("Observações");
		contentPane.add(lblAa38obs);
		lblAa38obs.setBounds(4, 237, 63, 14);

		txtAa38obs.setMaxLength(300);
		scrAa38obs.setViewportView(txtAa38obs);

		contentPane.add(scrAa38obs);
		scrAa38obs.setBounds(5, 253, 561, 84);

		labelAa38user.setText("Destinatário");
		contentPane.add(labelAa38user);
		labelAa38user.setBounds(new Rectangle(new Point(4, 10), labelAa38user.getPreferredSize()));

		labelAa38autor.setText("Remetente");
		contentPane.add(labelAa38autor);
		labelAa38autor.setBounds(new Rectangle(new Point(4, 34), labelAa38autor.getPreferredSize()));

		btnSelecionar.setText("Selecionar");
		btnSelecionar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnEnviarActionPerformed(evt);
			}
		});

		contentPane.add(btnSelecionar);
		btnSelecionar.setBounds(479, 4, 85, btnSelecionar.getPreferredSize().height);

		panel1.setBorder(new TitledBorder("Agendamento"));
		panel1.setLayout(null);

		lblAa38data.setText("Data");
		panel1.add(lblAa38data);
		lblAa38data.setBounds(13, 25, 28, 14);

		lblAa38hora.setText("Hora");
		panel1.add(lblAa38hora);
		lblAa38hora.setBounds(13, 49, 26, 14);

		panel1.add(txtAa38hora);
		txtAa38hora.setBounds(41, 42, 42, 21);

		txtAa38data.setText("21/21/2006");
		panel1.add(txtAa38data);
		txtAa38data.setBounds(41, 19, 102, 20);

		// Sizes the absolutely laid out panel from the furthest right and bottom child edges. Here
		// txtAa38data ends at x 41+102=143 and txtAa38hora at y 42+21=63, so the size is 143x63
		// plus the right and bottom insets.
		Dimension panel1Size = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
			panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
		}
		Insets panel1Insets = panel1.getInsets();
		panel1Size.width += panel1Insets.right;
		panel1Size.height += panel1Insets.bottom;
		panel1.setMinimumSize(panel1Size);
		panel1.setPreferredSize(panel1Size);
		contentPane.add(panel1);
		panel1.setBounds(4, 54, 155, 72);

		chkCiente.setText("Ciente");
		contentPane.add(chkCiente);
		chkCiente.setBounds(398, 103, 74, 23);

		chkArquivo.setText("Arquivado");
		contentPane.add(chkArquivo);
		chkArquivo.setBounds(493, 103, 71, 23);

		lblUser.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblUser);
		lblUser.setBounds(66, 5, 76, 19);

		lblNome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblNome);
		lblNome.setBounds(146, 5, 323, 19);

		lblUserRem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblUserRem);
		lblUserRem.setBounds(66, 29, 76, 19);

		lblNomeRem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblNomeRem);
		lblNomeRem.setBounds(146, 29, 323, 19);

		// Same sizing for the content pane: the widest edges are the scroll panes at 4+562=566,
		// and the lowest is scrAa38obs at 253+84=337, so pack() gets 566x337 plus insets.
		Dimension contentPaneSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		Insets contentPaneInsets = contentPane.getInsets();
		contentPaneSize.width += contentPaneInsets.right;
		contentPaneSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		pack();
		setLocationRelativeTo(getOwner());

		// The DAOs are fetched only after the layout, so no database call happens while the
		// components are built.
		aa30dao = RootDAO.factory.getAa30DAO();
		aa38dao = RootDAO.factory.getAa38DAO();
		txtNivel.setVisible(false);

		// The delete menu entry is switched off, so this screen never offers deleting a record.
		super.getMenu().setMenuExcluirEnabled(false);

		super.setEntidadesObrigatorias(
			Aa30.class,
			Aa30.class,
			Aa30.class,
			Aa30.class);

		super.setComponenteFocoInicial(txtAa38data);


		super.setFocusOrder(
				txtAa38data,
				txtAa38hora,
				txtAa38msg,
				txtAa38obs,
				
				chkCiente,
				chkArquivo,
				btnSelecionar);		
	}


	/**
	 * Runs on opening. A zero aa30regagenda on the logged user shows a message and disposes the
	 * screen. Any other value N is used as a day count: the cutoff is now minus N days, and it is
	 * passed with the user's id to deleteMsgByUser. With N = 30, the cutoff is thirty days before
	 * the current moment.
	 */
	protected void windowLoad() {
		try{
			if(getVariaveisDoSistema().getUsuarioLogado().getAa30regagenda().intValue() == 0){
				Mensagem.exibirMensagem("Usuário "+getVariaveisDoSistema().getUsuarioLogado().getAa30user()+" está com a agenda desativada", TipoMensagem.INFORMATION);			
				dispose();
			}else{
				GregorianCalendar gregDatahoraMenos = new GregorianCalendar();
				gregDatahoraMenos.setTime(new Date());
				gregDatahoraMenos.add(GregorianCalendar.DATE, -getVariaveisDoSistema().getUsuarioLogado().getAa30regagenda().intValue());
				aa38dao.deleteMsgByUser(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), gregDatahoraMenos.getTime());
			}
		
			// The guard runs whether or not the screen was disposed just above. Any exception here
			// is reported through TelaErro instead of propagating.
			if (IdMensagem != null && IdMensagem != 0)	{
				// Exibe a mensagem informada na abertura da tela
				Aa38 mensagem = aa38dao.get(IdMensagem);
				if (mensagem != null)	{
					super.setRegistro(mensagem);
					exibirRegistro();
				}	
			}	
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar agenda.");
		}
	}

	/**
	 * Operation "a" locks parts of the loaded record. An archived record shows a message and is
	 * cancelled. "Ciente" is disabled once it is set, or when the logged user is not the
	 * recipient. The message text itself is never editable here. Operation "i" disables both marks
	 * and pre-fills the date and hour with the current moment.
	 */
	@Override
	protected void operarTela() {
		if (super.getOperacao().equals("a")){
			Aa38 aa38 = (Aa38) super.getRegistro();
			if (aa38 != null){
	
				if (aa38.getAa38dtarquivo() != null){
					Mensagem.exibirMensagem("Este compromisso já foi arquivado," +
							" portanto não pode ser alterado.", TipoMensagem.INFORMATION);
					super.executaCancelar();
				}
					
				if (aa38.getAa38dtciente() != null)
					chkCiente.setHabilitado(false);
				if (!aa38.getAa30ByAa38user().getAa30id().equals(getVariaveisDoSistema().getUsuarioLogado().getAa30id())){
					chkCiente.setHabilitado(false);// não será ciente, será arquivado;
					chkCiente.setHabilitado(false);
				}

				txtAa38msg.setHabilitado(false);// esse tambem nao precisa ser alterado

			}
			txtAa38data.requestFocus();
		}else if (super.getOperacao().equals("i")){
			
			chkCiente.setHabilitado(false);
			chkArquivo.setHabilitado(false);
		
			
			txtAa38data.setValor(new Date());
			txtAa38hora.setValor(new Date().getTime());
			txtAa38data.requestFocus();
		}
		// Recipients can be chosen only when inserting; in operation "a" the record's own
		// recipient is reused by executaSalvar.
		if (!super.getOperacao().equals("i"))
			btnSelecionar.setHabilitado(false);

	}

	/**
	 * Copies the record to the screen. Each checkbox is selected exactly when its date
	 * (aa38dtciente or aa38dtarquivo) is non-null, so saving again without touching them keeps the
	 * stored stamps.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Aa38 aa38 = (Aa38) entidade;

		lblUser.setText(aa38.getAa30ByAa38user().getAa30user());
		lblNome.setText(aa38.getAa30ByAa38user().getAa30nome());
		lblUserRem.setText(aa38.getAa30ByAa38autor().getAa30user());
		lblNomeRem.setText(aa38.getAa30ByAa38autor().getAa30nome());

		txtAa38data.setValor(aa38.getAa38data());
		txtAa38hora.setValor(aa38.getAa38hora());
		txtAa38msg.setValor(aa38.getAa38msg());
		if (aa38.getAa38dtciente()!= null)
			chkCiente.setSelected(true);
		else
			chkCiente.setSelected(false);
		if (aa38.getAa38dtarquivo()!= null)
			chkArquivo.setSelected(true);
		else
			chkArquivo.setSelected(false);	

		txtAa38obs.setValor(aa38.getAa38obs());



	}

	/**
	 * Checks run in a fixed order (recipients, message, date, hour). The first failure moves focus
	 * to the related control and throws with a field key, so only one problem is reported per
	 * attempt.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {		
		// Only a null set is rejected; the recipient check is skipped outside operation "i".
		if (cas0211p1 == null || cas0211p1.getListIdUser() == null)
			if (super.getOperacao().equals("i")) {
				btnSelecionar.requestFocus();
				throw new ValidacaoCadastroException("Necessário selecionar ao menos um usuário destino.", "aa38data");	
			}
		
		
		if (txtAa38msg.getValor() == null) {
			txtAa38msg.requestFocus();
			throw new ValidacaoCadastroException("A mensagem deve ser informada.", "aa38msg");
		}	
		if (txtAa38data.getValorDate() == null) {
			txtAa38data.requestFocus();
			throw new ValidacaoCadastroException("A data deve ser informada.", "aa38data");
		}		
		if (txtAa38hora.getValorTime() == null) {
			txtAa38hora.requestFocus();
			throw new ValidacaoCadastroException("A hora deve ser informada.", "aa38hora");
		}	


	}


	/**
	 * Operation "a" wraps the current recipient's id in a one-element set so both paths share
	 * salvarUsuarios. Operation "i" relies on validarRegistro having ensured the picker returned a
	 * set.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		if (super.getOperacao().equals("a")){			
			Aa38 aa38 = (Aa38) super.getRegistro();
			Set<Long> list = new HashSet<Long>();
			list.add(aa38.getAa30ByAa38user().getAa30id());
			return salvarUsuarios(list);
		}else{
			return salvarUsuarios(cas0211p1.getListIdUser());			
		}		
	}

	/**
	 * Writes one record per user id and returns the last one written; with an empty set nothing is
	 * saved and null is returned. With ids {5, 9} in operation "i", two new records are saved with
	 * the same text, each with its own recipient, and the returned one depends on HashSet
	 * iteration order.
	 */
	private Aa38 salvarUsuarios(Set<Long> listIdUser){
		Aa38 aa38 = null;
		for (Long idUser : listIdUser) {
			if (super.getOperacao().equals("a"))
				aa38 = (Aa38) super.getRegistro();
			else
				aa38 = new Aa38();
			
			aa38.setAa30ByAa38user(aa30dao.get(idUser));

			aa38.setAa38data(txtAa38data.getValorDate());
			aa38.setAa38hora(txtAa38hora.getValorTime());
			// The author is set only when missing, so editing keeps the original author, while new
			// records get the logged user.
			if (aa38.getAa30ByAa38autor() == null)
				aa38.setAa30ByAa38autor(getVariaveisDoSistema().getUsuarioLogado());
			aa38.setAa38msg(txtAa38msg.getText());
			// The ciente stamp is written only the first time the box is found checked; unchecking
			// it never clears an existing stamp.
			if (chkCiente.isSelected() && aa38.getAa38dtciente()==null){
				aa38.setAa38hrciente(new java.sql.Time(new Date().getTime()));
				aa38.setAa38dtciente(new Date());
			}
			// The archive stamp is set once when checked, and unlike the ciente stamp it is
			// cleared to null when the box is unchecked.
			if (chkArquivo.isSelected() && aa38.getAa38dtarquivo()==null){
				aa38.setAa38hrarquivo(new java.sql.Time (new Date().getTime()));
				aa38.setAa38dtarquivo(new Date());
			}else if (!chkArquivo.isSelected()){
				aa38.setAa38hrarquivo(null);
				aa38.setAa38dtarquivo(null);
			}

			aa38.setAa38obs(txtAa38obs.getText());
			// A failed save is rethrown as MultitecRuntimeException and ends the loop. Records
			// saved in earlier iterations are not undone by this method.
			try {
				aa38dao.saveOrUpdate(aa38);
			} catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao gravar agenda.",e);
			}
		}
		return aa38;
	}

	/**
	 * Limits record navigation to entries where the logged user is either the recipient or the
	 * author; the same id is bound to both parameters.
	 */
	@Override
	public ParametrosWhere getWhereNavegacao(){
		return ParametrosWhere.createWhere("(aa38user = :user or aa38autor = :autor)", new String[]{"user", "autor"},
				new Object[]{
					getVariaveisDoSistema().getUsuarioLogado().getAa30id(),
					getVariaveisDoSistema().getUsuarioLogado().getAa30id()});
	}


	/**
	 * The dialog is modal, so setVisible blocks until it closes, and its selected ids are read
	 * later through cas0211p1.getListIdUser() during validation and saving.
	 */
	private void btnEnviarActionPerformed(java.awt.event.ActionEvent evt) {
		cas0211p1 = new CAS0211P1(this);
		cas0211p1.setVisible(true);	
	}

	public Button getBtnSelecionar() {
		return btnSelecionar;
	}

	public CheckBox getChkArquivo() {
		return chkArquivo;
	}

	public CheckBox getChkCiente() {
		return chkCiente;
	}

	public Label getLabelAa38autor() {
		return labelAa38autor;
	}

	public Label getLabelAa38user() {
		return labelAa38user;
	}

	public Label getLblAa38data() {
		return lblAa38data;
	}

	public Label getLblAa38hora() {
		return lblAa38hora;
	}

	public Label getLblAa38msg() {
		return lblAa38msg;
	}

	public Label getLblAa38obs() {
		return lblAa38obs;
	}

	public Label getLblNome() {
		return lblNome;
	}

	public Label getLblNomeRem() {
		return lblNomeRem;
	}

	public Label getLblUser() {
		return lblUser;
	}

	public Label getLblUserRem() {
		return lblUserRem;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrAa38msg() {
		return scrAa38msg;
	}

	public ScrollPane getScrAa38obs() {
		return scrAa38obs;
	}

	public TextFieldData getTxtAa38data() {
		return txtAa38data;
	}

	public TextFieldHora getTxtAa38hora() {
		return txtAa38hora;
	}

	public TextArea getTxtAa38msg() {
		return txtAa38msg;
	}

	public TextArea getTxtAa38obs() {
		return txtAa38obs;
	}
	

}
