/*
 * Registration screen for standard entries. Each entry has a code, a name, a history text, a
 * choice of how it affects the commission statement (add, subtract or ignore), the value field of
 * the commission calculation it feeds, and an inactivation flag. windowLoad must run before
 * records are shown or composed. It finds the document type configured for commission calculation,
 * closing the screen if none exists, and loads the two maps between value-field numbers and names
 * that fill the combo. exibirObjeto and comporObjeto move data between a Dc09 and the controls,
 * using those maps to switch between the stored field number and the displayed name. Leaving the
 * code field triggers the unique-key check.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.scc.Dc09;

public class SCC0106 extends TelaCadastro {

	

	private Label lblDc03hist;

	

	private Panel panel1;

	

	private RadioButton rdoDc09sdi0;

	

	private RadioButton rdoDc09sdi1;

	

	private RadioButton rdoDc09sdi2;

	

	private Label lblDc03campo;

	

	private ComboBox cmbDc09campo;

	

	private ScrollPane scrollPane1;

	

	private TextArea txtDc09hist;

	

	private TextFieldString txtDc09descr;

	

	private Label Label8;

	

	private TextFieldString txtDc09codigo;

	

	private Label lblAb40codigo;

	

	private CheckBox chkDc09di;

	

	/**
	 * Value-field name to field number; turns the combo selection into the number stored on the
	 * record.
	 */
	private Map<String,Integer> mapCpoByNome;

	

	/**
	 * Value-field number to name; its keys decide what the combo may offer, and it turns a stored
	 * number into the name to select.
	 */
	private Map<Integer,String> mapNomeByCpo;

	

	/**
	 * The two DAOs and the business object are fetched once from their factories at the end of
	 * initComponents and used by windowLoad.
	 */
	private Ab01DAO ab01Dao;
	
	

	private Ab01BO ab01bo;

	

	private Ab15DAO ab15Dao;
	
	
	public SCC0106(Frame owner) {
		super(owner, new Dc09());
		setTitle("SCC0106 - " + "Lançamentos Padrão");
		initComponents();
	}
	
	protected void initComponents() {
		lblDc03hist = new Label();
		panel1 = new Panel();
		rdoDc09sdi0 = new RadioButton();
		rdoDc09sdi1 = new RadioButton();
		rdoDc09sdi2 = new RadioButton();
		lblDc03campo = new Label();
		cmbDc09campo = new ComboBox();
		scrollPane1 = new ScrollPane();
		txtDc09hist = new TextArea();
		txtDc09descr = new TextFieldString();
		Label8 = new Label();
		txtDc09codigo = new TextFieldString();
		lblAb40codigo = new Label();
		chkDc09di = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- lblDc03hist ----
		lblDc03hist.setText("Hist\u00f3rico");
		contentPane.add(lblDc03hist);
		lblDc03hist.setBounds(5, 39, 41, 14);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Demonstrativo da Comiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoDc09sdi0 ----
			rdoDc09sdi0.setText("Soma");
			// "Soma" starts selected, so a new record defaults to adding to the commission
			// statement.
			rdoDc09sdi0.setSelectDefault(true);
			rdoDc09sdi0.setSelected(true);
			panel1.add(rdoDc09sdi0);
			rdoDc09sdi0.setBounds(8, 15, rdoDc09sdi0.getPreferredSize().width, 16);

			//---- rdoDc09sdi1 ----
			rdoDc09sdi1.setText("Diminui");
			panel1.add(rdoDc09sdi1);
			rdoDc09sdi1.setBounds(70, 15, rdoDc09sdi1.getPreferredSize().width, 16);

			//---- rdoDc09sdi2 ----
			rdoDc09sdi2.setText("Ignora");
			panel1.add(rdoDc09sdi2);
			rdoDc09sdi2.setBounds(130, 15, rdoDc09sdi2.getPreferredSize().width, 16);

			//---- lblDc03campo ----
			lblDc03campo.setText("Considerar o valor do lan\u00e7amento no campo do c\u00e1lculo das comiss\u00f5es");
			panel1.add(lblDc03campo);
			lblDc03campo.setBounds(6, 44, 338, 14);
			panel1.add(cmbDc09campo);
			cmbDc09campo.setBounds(345, 35, 238, cmbDc09campo.getPreferredSize().height);

			{ // compute preferred size
				// Same sizing rule as the content pane; the widest edge here is the combo at x 345
				// with width 238, giving 583 plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(4, 184, 591, 64);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtDc09hist);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 53, 590, 130);

		//---- txtDc09descr ----
		txtDc09descr.setMaxLength(50);
		contentPane.add(txtDc09descr);
		txtDc09descr.setBounds(56, 16, 359, 21);

		//---- Label8 ----
		Label8.setText("Nome");
		contentPane.add(Label8);
		Label8.setBounds(56, 1, 27, 14);

		//---- txtDc09codigo ----
		txtDc09codigo.setMaxLength(5);
		txtDc09codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtDc09codigoFocusLost(e);
			}
		});
		contentPane.add(txtDc09codigo);
		txtDc09codigo.setBounds(5, 16, 45, 21);

		//---- lblAb40codigo ----
		lblAb40codigo.setText("C\u00f3digo");
		contentPane.add(lblAb40codigo);
		lblAb40codigo.setBounds(5, 1, 33, 14);

		//---- chkDc09di ----
		chkDc09di.setText("Inativar");
		chkDc09di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkDc09di.setCheckDeInativacao(true);
		contentPane.add(chkDc09di);
		chkDc09di.setBounds(409, 0, 187, 15);

		{ // compute preferred size
			// The rightmost edge is the checkbox (409 + 187 = 596) and the lowest is the panel
			// (184 + 64 = 248), before insets.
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
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three options mutually exclusive. Without it several could be
		// checked, and comporObjeto would take the first one checked.
		ButtonGroup bgrRadioButtons = new ButtonGroup();
		bgrRadioButtons.add(rdoDc09sdi0);
		bgrRadioButtons.add(rdoDc09sdi1);
		bgrRadioButtons.add(rdoDc09sdi2);
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		super.setComponenteFocoDefault(txtDc09codigo);
		super.setFocusOrder(txtDc09codigo,txtDc09descr,txtDc09hist,rdoDc09sdi0,rdoDc09sdi1,rdoDc09sdi2,cmbDc09campo);
	}

	@Override
	protected void windowLoad() {
		// The "DOCCALCCOMIS" parameter of "SCC" gives the code of the document type;
		// findByUniqueKey yields its Ab15 or null.
		Ab15 ab15 = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("DOCCALCCOMIS", "SCC"));
		if(ab15==null){
			Mensagem.exibirMensagem("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.", TipoMensagem.INFORMATION);
			// Without the document type the combo cannot be filled, so the user is told and the
			// screen closes; the return skips loading maps into a disposed window.
			this.dispose();
			return;
		}
		this.setMensagem("Carregando nomes dos valores");
		this.mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		this.mapCpoByNome = ab01bo.comporCposValoresByNome();

		// Only value fields the document type marks with 1 are offered in the combo.
		for(int i : mapNomeByCpo.keySet()){
			if(verificaValorDocumento(i, ab15)){
				String nome = mapNomeByCpo.get(i);
				cmbDc09campo.addItem(nome);
			}
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Dc09 dc09 = (Dc09) vo;
		txtDc09codigo.setValor(dc09.getDc09codigo());
		txtDc09descr.setValor(dc09.getDc09descr());
		txtDc09hist.setValor(dc09.getDc09historico());
		// Stored 0, 1 and 2 select Soma, Diminui and Ignora respectively.
		rdoDc09sdi0.setSelected(dc09.getDc09sdi().intValue()==0);
		rdoDc09sdi1.setSelected(dc09.getDc09sdi().intValue()==1);
		rdoDc09sdi2.setSelected(dc09.getDc09sdi().intValue()==2);
		// The stored field number is shown by its name; a number absent from the map selects null.
		cmbDc09campo.setSelectedItem((mapNomeByCpo.get(dc09.getDc09campo())));
		if (dc09.getDc09di()!=null ){
			chkDc09di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(dc09.getDc09di()));
			chkDc09di.setSelected(true);
		}else{
			chkDc09di.setText("Inativar");
			chkDc09di.setSelected(false);
		}
		txtNivel.setValor(dc09.getDc09nv());
	}


	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		Dc09 dc09 = (Dc09) vo;
		dc09.setDc09codigo(txtDc09codigo.getValorString());
		dc09.setDc09descr(txtDc09descr.getValorString());
		dc09.setDc09historico(txtDc09hist.getValorString());
		// Inverse of the display mapping; 2 (Ignora) is also stored when neither of the first two
		// buttons is selected.
		dc09.setDc09sdi(rdoDc09sdi0.isSelected() ? 0 : rdoDc09sdi1.isSelected() ? 1 : 2);
		// With no item selected no field number is stored. Otherwise the name is turned back into
		// its field number through the reverse map.
		dc09.setDc09campo(cmbDc09campo.getSelectedItem() == null ? null : mapCpoByNome.get(cmbDc09campo.getSelectedItem().toString()));
		dc09.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dc09.getNomeEmpCentralizadora()) );
		dc09.setDc09du(super.getDataUsrUltimaAlteracao());
		dc09.setDc09nv(txtNivel.getValorInteger());
		// Same inactivation rule as elsewhere: a date only outside operation "i" with the box
		// checked, an existing date kept, otherwise cleared.
		if (!super.getOperacao().equals("i")&&chkDc09di.isSelected()){
			if (dc09.getDc09di()==null){
				dc09.setDc09di(new Date());
			}
		} else {
			dc09.setDc09di(null);
		}
	}

	

	private void txtDc09codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Upper-casing both sides makes the code check case-insensitive within the company filter.
		return ParametrosWhere.createWhere("UPPER(dc09codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Dc09.class, getIdClientServer()), "codigo", txtDc09codigo.getValorString() == null ? null : txtDc09codigo.getValorString().toUpperCase());
	}

	/**
	 * True only when the document type holds 1 in field cpo; a null document type gives false.
	 */
	private boolean verificaValorDocumento(Integer cpo,Ab15 ab15){
		if (ab15==null){
			return false;
		}
		return ab15.getValor(cpo).intValue()==1;

	}

	//GETTERS

	public Label getLblDc03hist() {
		return lblDc03hist;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoDc09sdi0() {
		return rdoDc09sdi0;
	}

	public RadioButton getRdoDc09sdi1() {
		return rdoDc09sdi1;
	}

	public RadioButton getRdoDc09sdi2() {
		return rdoDc09sdi2;
	}

	public Label getLblDc03campo() {
		return lblDc03campo;
	}

	public ComboBox getCmbDc09campo() {
		return cmbDc09campo;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDc09hist() {
		return txtDc09hist;
	}

	public TextFieldString getTxtDc09descr() {
		return txtDc09descr;
	}

	public Label getLabel8() {
		return Label8;
	}

	public TextFieldString getTxtDc09codigo() {
		return txtDc09codigo;
	}

	public Label getLblAb40codigo() {
		return lblAb40codigo;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

}
