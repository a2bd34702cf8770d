/*
 * A modal dialog for entering and editing the header of an accounting batch (Eb07), built on
 * TelaCadastro. The constructor builds the form and keeps the given batch, which windowLoad hands
 * to the base as the current record; exibirObjeto then copies its fields into the widgets.
 * operarTela locks the creation fields and, on operation "i", fills in the user and origin.
 * executaSalvar builds an Eb07 from the widgets and saves it through Eb07BO, and on edit can copy
 * the batch date onto its entries. The batch name is checked for uniqueness when its field loses
 * focus, and it serves as a LIKE filter for searches.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Set;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sgc.Eb07BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb071DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

/**
 * Tela para cadastro de Lote Contábil
 */
public class SGC0301C1 extends TelaCadastro {
	private Panel panel2;
	private Label label19;
	private Label label21;
	private CheckBox chkEb07dtLct;
	private Label label22;
	private Label label20;
	private Label label25;
	private Label label26;
	private TextFieldString txtEb07criaUser;
	private TextFieldString txtEb07lote;
	private TextFieldData txtEb07data;
	private TextFieldDecimal txtEb07valor;
	private TextFieldString txtEb07criaorigem;
	private TextFieldData txtEb07criadata;

	private Eb071DAO eb071Dao;
	private Eb07BO eb07bo;
	/**
	 * Batch passed to the constructor; it may be null, and then windowLoad sets no record.
	 */
	private Eb07 lote;

	/**
	 * Construtor padrão
	 * 
	 * @param parent - tela pai da tela de cadastro
	 * @param lote - objeto lote carregado para tela
	 */
	public SGC0301C1(Dialog parent, Eb07 lote) {
		// The base receives an empty Eb07, and the given batch is only stored after
		// initComponents, so initComponents must not rely on it.
		super(parent, new Eb07());
		setTitle("SGC0301C1 - Capa do Lote Contábil");
		initComponents();
		this.setModal(true);
		this.lote =lote;
		
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		panel2 = new Panel();
		label19 = new Label();
		label21 = new Label();
		chkEb07dtLct = new CheckBox();
		label22 = new Label();
		label20 = new Label();
		label25 = new Label();
		label26 = new Label();
		txtEb07criaUser = new TextFieldString();
		txtEb07lote = new TextFieldString();
		txtEb07data = new TextFieldData();
		txtEb07valor = new TextFieldDecimal();
		txtEb07criaorigem = new TextFieldString();
		txtEb07criadata = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each setBounds call below fixes where a component sits and how large
		// it is.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Identifica\u00e7\u00e3o do Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label19 ----
			label19.setText("Nome");
			label19.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label19);
			label19.setBounds(11, 22, 31, 15);

			//---- label21 ----
			label21.setText("Total para consist\u00eancia");
			label21.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label21);
			// Width comes from the preferred size so the label fits its whole text.
			label21.setBounds(243, 22, label21.getPreferredSize().width, 15);

			//---- chkEb07dtLct ----
			chkEb07dtLct.setText("Data dos lan\u00e7amentos assume a data do lote");
			panel2.add(chkEb07dtLct);
			// Ticked maps to eb07dtlct 0 and unticked to 1, both in exibirObjeto and in
			// executaSalvar.
			chkEb07dtLct.setBounds(11, 105, 342, 14);

			//---- label22 ----
			label22.setText("Origem");
			label22.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label22);
			label22.setBounds(11, 64, 36, 12);

			//---- label20 ----
			label20.setText("Data");
			label20.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label20);
			label20.setBounds(118, 22, 27, 15);

			//---- label25 ----
			label25.setText("Data");
			label25.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label25);
			label25.setBounds(167, 64, 36, 12);

			//---- label26 ----
			label26.setText("Usu\u00e1rio");
			label26.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label26);
			label26.setBounds(273, 64, label26.getPreferredSize().width, 12);

			//---- txtEb07criaUser ----
			txtEb07criaUser.setMaxLength(10);
			txtEb07criaUser.setEnabled(false);
			panel2.add(txtEb07criaUser);
			txtEb07criaUser.setBounds(273, 76, 80, 21);

			//---- txtEb07lote ----
			txtEb07lote.setMaxLength(10);
			txtEb07lote.setPattern('U');
			// Every time the batch name field loses focus, the unique-key check runs against the
			// text typed so far.
			txtEb07lote.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEb07loteFocusLost(e);
				}
			});
			panel2.add(txtEb07lote);
			txtEb07lote.setBounds(11, 38, 78, 21);
			panel2.add(txtEb07data);
			txtEb07data.setBounds(118, 38, 99, 21);
			panel2.add(txtEb07valor);
			txtEb07valor.setBounds(247, 38, 106, 21);

			//---- txtEb07criaorigem ----
			txtEb07criaorigem.setMaxLength(20);
			panel2.add(txtEb07criaorigem);
			txtEb07criaorigem.setBounds(11, 76, 148, 21);
			panel2.add(txtEb07criadata);
			txtEb07criadata.setBounds(167, 76, 99, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. For example, the checkbox ends at 11+342=353 and 105+14=119,
				// so the panel asks for at least 353x119 before insets.
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(2, 1, 363, 129);

		{ // compute preferred size
			// Same calculation for the content pane, whose only child, panel2 at (2,1,363,129),
			// gives 365x130 plus insets.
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
		// pack sizes the dialog from these preferred sizes, and the dialog is then centred on its
		// owner.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		this.txtEb07criadata.setExibeDefault(true);
		this.txtEb07data.setExibeDefault(true);
		// The business object does the saving and deleting of the batch.
		this.eb07bo = ProcessoMultitec.factory.getEb07BO();
		this.eb071Dao = RootDAO.factory.getEb071DAO();

		// Inherited level field: exibirObjeto fills it from eb07nv, and it is the last value
		// passed when saving.
		this.txtNivel.setVisible(true);

		super.setComponenteFocoDefault(txtEb07lote);


		// Only the editable fields take part in the focus order; the creation fields stay
		// disabled.
		super.setFocusOrder(this.txtEb07lote,this.txtEb07data,this.txtEb07valor,this.chkEb07dtLct);

	}
	
	@Override
	protected void windowLoad() {
		if(this.lote!=null)
			super.setRegistro(lote);
	}
	@Override
	protected void operarTela() {
		// The creation fields are disabled in every operation; on "i" they are filled in here, so
		// the user never types them.
		this.txtEb07criadata.setEnabled(false);
		this.txtEb07criaorigem.setEnabled(false);
		this.txtEb07criaUser.setEnabled(false);

		if(super.getOperacao().equals("i")){
			this.txtEb07criaUser.setValor(this.getVariaveisDoSistema().getUsuarioLogado().getAa30user());
			this.txtEb07criaorigem.setValor("DIGITAÇÃO");
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec registro) {
		Eb07 eb = (Eb07) registro;
		this.txtEb07lote.setValor(eb.getEb07lote());
		this.txtEb07data.setValor(eb.getEb07data());
		this.txtEb07valor.setValor(eb.getEb07valor());
		// Ticked only when eb07dtlct equals 0; a stored 1 shows the box unticked.
		this.chkEb07dtLct.setSelected(eb.getEb07dtlct().equals(0));
		this.txtEb07criadata.setValor(eb.getEb07criadata());
		this.txtEb07criaorigem.setValor(eb.getEb07criaorigem());
		// Needs the record to have an associated user from getAa30(); its aa30user fills the
		// creation user field.
		txtEb07criaUser.setValor(eb.getAa30().getAa30user());
		this.txtNivel.setValor(eb.getEb07nv());

	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception,ThreadCanceladaException {

		// On "i" a new entity is built; in any other operation the base's current record is
		// changed in place.
		Eb07 eb = null;
		if(super.getOperacao().equalsIgnoreCase("i"))
			eb = new Eb07();
		else
			eb = (Eb07) super.getRegistro();

		// Arguments in order: central company looked up by the entity's name, batch name, date,
		// value, flag (0 when ticked, else 1), a fixed 0, creation date, origin, logged-in user,
		// last-change date from the base, and level.
		eb.comporEntidade(this.getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()),
				this.txtEb07lote.getValorString(), 
				this.txtEb07data.getValorDate(),
				this.txtEb07valor.getValorDecimal(),
				chkEb07dtLct.isSelected() ? 0 : 1,
				0, 
				this.txtEb07criadata.getValorDate(),
				this.txtEb07criaorigem.getValorString(), 
				this.getVariaveisDoSistema().getUsuarioLogado(), 
				super.getDataUsrUltimaAlteracao(), 
				this.txtNivel.getValorInteger());

		//a alteração da data do lote contabil ajusta a data dos lançamentos de forma automatica
		if(super.getOperacao().equals("a")&&eb.getEb071s()!=null &&chkEb07dtLct.isSelected()){
			// Only on "a", with entries present and the box ticked, does every Eb071 get the new
			// batch date. The double cast reads the returned set as a set of Eb071.
			for (Eb071 eb071 : (Set<Eb071>) (Set) eb.getEb071s()) {
				eb071.setEb071data(this.txtEb07data.getValorDate());
			}

		}
		try {
			eb07bo.gravarLoteContabil(eb,false,false);
		} catch (ValidacaoCadastroException e) {
			super.trataValidacaoException(e);
			return null;
		}catch (Exception e) {
			throw e;
		}

		return eb;
	}

	@Override
	protected void executaExcluir() throws Exception {
		// The business object deletes the batch first, and only then does the base's own delete
		// step run.
		eb07bo.excluirLote((Eb07)super.getRegistro());
		super.executaExcluir();
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec registro) {
		ParametrosWhere pw = null;
		// Matches batch names that contain the typed text anywhere, so typing "AB" gives "%AB%".
		// An empty field gives "%%", which together with the default Eb07 filter lists every
		// batch.
		pw = ParametrosWhere.createWhere("eb07lote like (:lote) "+RootDAO.getWherePadrao("AND", Eb07.class, getIdClientServer()), "lote", "%"+(this.txtEb07lote.getValorString()==null?"":this.txtEb07lote.getValorString())+"%");

		return pw;
	}
	
	private void txtEb07loteFocusLost(FocusEvent e) {
		this.validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey(){
		ParametrosWhere pw =null;
		// Null text becomes an empty string. The stored column is upper-cased but the typed value
		// is not, and the check is limited by company through getWhereEmpresa rather than by the
		// default filter used in searches.
		String lote = this.txtEb07lote.getValorString()==null?"":this.txtEb07lote.getValorString();
		pw = ParametrosWhere.createWhere("UPPER(eb07lote) = :lote "+
				RootDAO.getWhereEmpresa("AND", Eb07.class, getIdClientServer()),
				"lote",lote);
		return pw;
	}

	/**
	 * The accessors from here on return the fields as they are.
	 */
	public CheckBox getChkEb07dtLct() {
		return chkEb07dtLct;
	}

	public Eb071DAO getEb071Dao() {
		return eb071Dao;
	}

	public Eb07BO getEb07bo() {
		return eb07bo;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLabel22() {
		return label22;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public Eb07 getLote() {
		return lote;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldString getTxtEb07criaUser() {
		return txtEb07criaUser;
	}

	public TextFieldString getTxtEb07lote() {
		return txtEb07lote;
	}

	public TextFieldData getTxtEb07data() {
		return txtEb07data;
	}

	public TextFieldDecimal getTxtEb07valor() {
		return txtEb07valor;
	}

	public TextFieldData getTxtEb07criadata() {
		return txtEb07criadata;
	}

	public TextFieldString getTxtEb07criaorigem() {
		return txtEb07criaorigem;
	}
}
