/*
 * Builds a Swing registration form for Ab85 records on an absolute-positioned layout, wiring text
 * fields, two combo boxes filled from legend lookups and an inactivation checkbox. The
 * TelaCadastro base class drives the lifecycle: windowLoad fills the combos, exibirObjeto copies a
 * record into the fields, validarRegistro checks required input and comporObjeto writes the fields
 * back into the record. exibirObjeto and comporObjeto must use the same prefix widths on the
 * combos so a saved value is reselected when shown again. Leaving the code field runs a uniqueness
 * check through getWhereValidacaoUniqueKey, which compares codes case-insensitively.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab85;

public class CGS5030 extends TelaCadastro {
	private Label label1;
	private TextFieldString txtAb85Codigo;
	private Label label2;
	private TextFieldString txtAb85Descr;
	private Label label4;
	private Panel panel33;
	private Label label6;
	private TextFieldInteger txtAb85Fpas;
	private Label label7;
	private TextFieldString txtAb85CodTerc;
	private ComboBox cmbAb85Tipo;
	private CheckBox chkAb85di;
	private Panel panel34;
	private Label label3;
	private ComboBox cmbAb85Ti;
	private Label label5;
	private TextFieldString txtAb85Ni;
	
	/**
	 * Read by windowLoad to fetch the combo legends, so it must be assigned before that method
	 * runs.
	 */
	private Aa131DAO aa131Dao;

	public CGS5030(Frame parent) {
		// The base class receives a fresh Ab85, and every entity later passed to exibirObjeto and
		// comporObjeto is cast to Ab85, so the screen only works with that type.
		super(parent, new Ab85());		
		setTitle("CGS5030 - Lotações");
		initComponents();
	}
	
	private void initComponents() {
		label1 = new Label();
		txtAb85Codigo = new TextFieldString();
		label2 = new Label();
		txtAb85Descr = new TextFieldString();
		label4 = new Label();
		panel33 = new Panel();
		label6 = new Label();
		txtAb85Fpas = new TextFieldInteger();
		label7 = new Label();
		txtAb85CodTerc = new TextFieldString();
		cmbAb85Tipo = new ComboBox();
		chkAb85di = new CheckBox();
		panel34 = new Panel();
		label3 = new Label();
		cmbAb85Ti = new ComboBox();
		label5 = new Label();
		txtAb85Ni = new TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each component keeps exactly the bounds set below, and the preferred
		// size has to be computed by hand at the end.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Código");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 1), label1.getPreferredSize()));

		//---- txtAb85Codigo ----
		txtAb85Codigo.setMaxLength(7);
		// Losing focus on the code field starts the unique-key check, so a duplicate code is
		// reported before the user reaches the rest of the form.
		txtAb85Codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb85CodigoFocusLost(e);
				txtAb85CodigoFocusLost(e);
			}
		});
		contentPane.add(txtAb85Codigo);
		txtAb85Codigo.setBounds(4, 16, 57, 20);

		//---- label2 ----
		label2.setText("Descrição");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(72, 1), label2.getPreferredSize()));

		//---- txtAb85Descr ----
		txtAb85Descr.setMaxLength(30);
		contentPane.add(txtAb85Descr);
		txtAb85Descr.setBounds(72, 16, 218, 20);

		//---- label4 ----
		label4.setText("Tipo");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(4, 47), label4.getPreferredSize()));

		//======== panel33 ========
		{
			panel33.setBorder(new TitledBorder(null, "C\u00f3digos para Gera\u00e7\u00e3o de Arquivos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel33.setLayout(null);

			//---- label6 ----
			label6.setText("FPAS");
			panel33.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

			//---- txtAb85Fpas ----
			txtAb85Fpas.setMaxValue(999L);
			panel33.add(txtAb85Fpas);
			txtAb85Fpas.setBounds(37, 16, txtAb85Fpas.getPreferredSize().width, 20);

			//---- label7 ----
			label7.setText("Terceiros");
			panel33.add(label7);
			label7.setBounds(new Rectangle(new Point(74, 22), label7.getPreferredSize()));

			//---- txtAb85CodTerc ----
			txtAb85CodTerc.setMaxLength(4);
			panel33.add(txtAb85CodTerc);
			txtAb85CodTerc.setBounds(121, 16, 35, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the furthest right and bottom edge of any child; for example
				// txtAb85CodTerc ends at x 121 + 35 = 156 and y 16 + 20 = 36.
				for(int i = 0; i < panel33.getComponentCount(); i++) {
					Rectangle bounds = panel33.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel33.getInsets();
				// Only the right and bottom insets are added because each child's x and y already
				// sit inside the left and top insets.
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel33.setMinimumSize(preferredSize);
				panel33.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel33);
		panel33.setBounds(202, 64, 214, 67);
		contentPane.add(cmbAb85Tipo);
		cmbAb85Tipo.setBounds(28, 41, 387, 20);

		//---- chkAb85di ----
		chkAb85di.setText("Inativar");
		chkAb85di.setHorizontalAlignment(SwingConstants.RIGHT);
		// Marks this checkbox as the inactivation control for the base class; its text and state
		// are rewritten by exibirObjeto for each record.
		chkAb85di.setCheckDeInativacao(true);
		contentPane.add(chkAb85di);
		chkAb85di.setBounds(299, 19, 151, 17);

		//======== panel34 ========
		{
			panel34.setBorder(new TitledBorder(null, "Inscri\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel34.setLayout(null);

			//---- label3 ----
			label3.setText("Tipo");
			panel34.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 22), label3.getPreferredSize()));
			panel34.add(cmbAb85Ti);
			cmbAb85Ti.setBounds(53, 16, 134, 20);

			//---- label5 ----
			label5.setText("Número");
			panel34.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 45), label5.getPreferredSize()));

			//---- txtAb85Ni ----
			txtAb85Ni.setMaxLength(18);
			panel34.add(txtAb85Ni);
			txtAb85Ni.setBounds(53, 39, 134, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel34.getComponentCount(); i++) {
					Rectangle bounds = panel34.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel34.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel34.setMinimumSize(preferredSize);
				panel34.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel34);
		panel34.setBounds(2, 64, 198, 67);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane, the widest edge is chkAb85di at 299 + 151 = 450 and the lowest
			// is either panel at 64 + 67 = 131, plus the right and bottom insets.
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
		// pack must follow the preferred-size computation, because with a null layout the window
		// size comes only from that value.
		pack();
		setLocationRelativeTo(getOwner());
		aa131Dao = RootDAO.factory.getAa131DAO();
		

		// Focus starts on the code field, which is also the field whose focus loss triggers the
		// uniqueness check.
		super.setComponenteFocoDefault(txtAb85Codigo);
		
		//ordem dos componentes na navegacao do teclado
		super.setFocusOrder(txtAb85Codigo,
							 txtAb85Descr,
							 cmbAb85Tipo, cmbAb85Ti, txtAb85Ni,
							 txtAb85Fpas,
							 txtAb85CodTerc, chkAb85di
						);
	}
	
	/**
	 * Fills both combos from legend lookups by name; any failure is reported with a message and
	 * the window is disposed instead of showing an empty form.
	 */
	@Override
	protected void windowLoad() {		
		try{
			cmbAb85Tipo.addItens(aa131Dao.findLegendaByNome("ab85tipo"));			
			cmbAb85Ti.addItens  (aa131Dao.findLegendaByNome("ab85ti"));				
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ab85 ab = (Ab85) multitec;
		txtAb85Codigo.setValor(ab.getAb85codigo());
		txtAb85Descr.setValor(ab.getAb85descr());
		// The width 2 here matches getStartNumber(2) in comporObjeto, and width 1 for cmbAb85Ti
		// matches getStartNumber(1), so stored values round-trip through the combos.
		cmbAb85Tipo.setSelectedByStartText(ab.getAb85tipo(), 2);
		cmbAb85Ti.setSelectedByStartText(ab.getAb85ti(), 1);
		txtAb85Ni.setValor(ab.getAb85ni());
		txtAb85Fpas.setValor(ab.getAb85fpas());
		txtAb85CodTerc.setValor(ab.getAb85codterc());
		
		// A stored inactivation date shows as, for example, "Inativado em: 05/03/2021" with the
		// box checked; without one the box reverts to "Inativar" and is cleared, so no text from a
		// previous record stays.
		if(ab.getAb85di() != null){
			chkAb85di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb85di()));
			chkAb85di.setSelected(true);
		}else{
			chkAb85di.setText("Inativar");
			chkAb85di.setSelected(false);
		}
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Only an empty code is rejected here; duplicate codes are handled by the unique-key check
		// on focus loss.
		if(txtAb85Codigo.getValorString() == null)
			throw new ValidacaoCadastroException("Necessário informar o código.", "ab85codigo");
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {		
		Ab85 ab = (Ab85) multitec;
		ab.setAb85codigo(txtAb85Codigo.getValorString());
		ab.setAb85descr(txtAb85Descr.getValorString());
		// Converts the selected combo item back to a number using the same prefix widths that
		// exibirObjeto uses to select it.
		ab.setAb85tipo(cmbAb85Tipo.getStartNumber(2));		
		ab.setAb85ti(cmbAb85Ti.getStartNumber(1));
		ab.setAb85ni(txtAb85Ni.getValorString());
		ab.setAb85fpas(txtAb85Fpas.getValorInteger());
		ab.setAb85codterc(txtAb85CodTerc.getValorString());		
		// Attaches the centralizing company looked up from the system variables by the name the
		// entity reports.
		ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		ab.setAb85du(super.getDataUsrUltimaAlteracao());
		ab.setAb85nv(txtNivel.getValorInteger());
		// On insert ("i") or with the box unchecked the inactivation date is cleared; when
		// checked, an existing date is kept and only a record with no date gets the current date,
		// so re-saving an inactive record does not move its date forward.
		if(super.getOperacao().equals("i") || !chkAb85di.isSelected()){		
			ab.setAb85di(null);
		}else if(chkAb85di.isSelected()){
			if(ab.getAb85di() == null)
				ab.setAb85di(new Date());
		}
	}
	
	/**
	 * Builds the current uniqueness filter and passes it to the base class check.
	 */
	private void txtAb85CodigoFocusLost(FocusEvent e) {
		validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are upper-cased, so "ab01" and "AB01" count as the same code; an empty field
		// passes null as the parameter.
		String codigo = txtAb85Codigo.getValorString() != null ? txtAb85Codigo.getValorString().toUpperCase() : null;
		// The default filter for Ab85 and this client/server id is appended with AND, so
		// uniqueness is judged only within that scope.
		return ParametrosWhere.createWhere("UPPER(ab85codigo) = :codigo"+RootDAO.getWherePadrao("AND",Ab85.class,this.getIdClientServer()), "codigo", codigo);
	}


	/**
	 * Accessors return the form's components directly, so callers can read or change the live
	 * widgets.
	 */
	public Label getLabel1() {
		return label1;
	}


	public TextFieldString getTxtAb85Codigo() {
		return txtAb85Codigo;
	}


	public Label getLabel2() {
		return label2;
	}


	public TextFieldString getTxtAb85Descr() {
		return txtAb85Descr;
	}


	public Label getLabel3() {
		return label3;
	}


	public Label getLabel4() {
		return label4;
	}


	public Label getLabel5() {
		return label5;
	}


	public TextFieldString getTxtAb85Ni() {
		return txtAb85Ni;
	}


	public Panel getPanel33() {
		return panel33;
	}


	public Label getLabel6() {
		return label6;
	}


	public TextFieldInteger getTxtAb85Fpas() {
		return txtAb85Fpas;
	}


	public Label getLabel7() {
		return label7;
	}


	public TextFieldString getTxtAb85CodTerc() {
		return txtAb85CodTerc;
	}


	public ComboBox getCmbAb85Tipo() {
		return cmbAb85Tipo;
	}


	public ComboBox getCmbAb85Ti() {
		return cmbAb85Ti;
	}


	public CheckBox getChkAb85di() {
		return chkAb85di;
	}
	

}
