/*
 * Builds and drives a data-entry window for an Eb31 record on a fixed-position form inside one
 * titled panel. Two navigation controls bind a code field and a description label to Aa19 lookups:
 * the account lookup is filtered to group 11 and the part A entry lookup to group 10. windowLoad
 * fills the two combo boxes from named legends, exibirObjeto copies a record into the fields,
 * validarRegistro requires an account and a final date, and comporObjeto writes the fields back
 * with the company, last-change date and level.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa19;
import sam.vo.sgc.Eb31;

/**
 * Both lookup controllers and the DAO are created at the end of initComponents, so they exist
 * before any of the overridden hooks can use them.
 */
public class SGC3002 extends TelaCadastro {
	
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAa19Conta;
	private Label lblAa19Conta;
	private Label label4;
	private TextFieldNavegacao nvgAa19CodLct;
	private Label lblAa19CodLct;
	private Label label5;
	private TextFieldData txtEb31DtLim;
	private Label label7;
	private TextFieldDecimal txtEb31SaldoIni;
	private Label label9;
	private TextFieldString txtEb31Cnpj;
	private ComboBox cmbEb31CodTrib;
	private ComboBox cmbEb31Dc;
	private Label label6;
	private TextFieldData txtEb31Dtf;
	private Panel panel1;
	private Label label1;
	private TextFieldInteger txtEb31ano;
	
	/**
	 * Links nvgAa19Conta and lblAa19Conta to one selected Aa19; getObjeto on this controller is
	 * what validation and comporObjeto read.
	 */
	private ControleDeNavegacao controleAa19Conta;
	private ControleDeNavegacao controleAa19CodLct;
	/**
	 * Source of the legend lists for the two combo boxes, read in windowLoad.
	 */
	private Aa131DAO aa131Dao;	

	public SGC3002(Frame frame){ 
		// A new Eb31 is handed to the base screen as its entity, and the components are built only
		// after the title is set.
		super(frame, new Eb31());
		setTitle("SGC3002 - eLalur e eLacs - Identifica\u00e7\u00e3o da Conta na Parte B");
		initComponents();
	}
	
	private void initComponents() {
		
		panel1 = new Panel();
		label3 = new Label();
		nvgAa19Conta = new TextFieldNavegacao();
		lblAa19Conta = new Label();
		label4 = new Label();
		nvgAa19CodLct = new TextFieldNavegacao();
		lblAa19CodLct = new Label();
		label9 = new Label();
		label2 = new Label();
		label7 = new Label();
		txtEb31Cnpj = new TextFieldString();
		txtEb31Dtf = new TextFieldData();
		txtEb31SaldoIni = new TextFieldDecimal();
		cmbEb31Dc = new ComboBox();
		txtEb31DtLim = new TextFieldData();
		label5 = new Label();
		label6 = new Label();
		cmbEb31CodTrib = new ComboBox();
		label1 = new Label();
		txtEb31ano = new TextFieldInteger();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child keeps exactly the bounds set below, so the preferred sizes
		// must be worked out by hand in the blocks further down.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "M010", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label3 ----
			label3.setText("Conta");
			panel1.add(label3);
			label3.setBounds(80, 24, 29, 14);

			//---- nvgAa19Conta ----
			nvgAa19Conta.setMaxLength(20);
			panel1.add(nvgAa19Conta);
			nvgAa19Conta.setBounds(113, 18, 170, 20);

			//---- lblAa19Conta ----
			lblAa19Conta.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa19Conta);
			lblAa19Conta.setBounds(284, 18, 331, 20);

			//---- label4 ----
			label4.setText("Lan\u00e7amento parte A");
			panel1.add(label4);
			label4.setBounds(8, 49, 97, 14);

			//---- nvgAa19CodLct ----
			nvgAa19CodLct.setMaxLength(5);
			panel1.add(nvgAa19CodLct);
			nvgAa19CodLct.setBounds(113, 43, 65, 20);

			//---- lblAa19CodLct ----
			lblAa19CodLct.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa19CodLct);
			lblAa19CodLct.setBounds(179, 43, 436, 20);

			//---- label9 ----
			label9.setText("Saldo no per\u00edodo inicial da escritura\u00e7\u00e3o");
			panel1.add(label9);
			label9.setBounds(8, 74, 185, 14);

			//---- label2 ----
			label2.setText("Data final do per\u00edodo de apura\u00e7\u00e3o");
			panel1.add(label2);
			label2.setBounds(8, 101, 166, 14);

			//---- label7 ----
			label7.setText("CNPJ no caso de situa\u00e7\u00e3o especial");
			panel1.add(label7);
			label7.setBounds(8, 126, 164, 14);

			//---- txtEb31Cnpj ----
			txtEb31Cnpj.setMaxLength(18);
			panel1.add(txtEb31Cnpj);
			txtEb31Cnpj.setBounds(195, 121, 132, 19);

			//---- txtEb31Dtf ----
			panel1.add(txtEb31Dtf);
			txtEb31Dtf.setBounds(195, 94, 98, 21);

			//---- txtEb31SaldoIni ----
			panel1.add(txtEb31SaldoIni);
			txtEb31SaldoIni.setBounds(195, 69, 132, 19);

			//---- cmbEb31Dc ----
			panel1.add(cmbEb31Dc);
			cmbEb31Dc.setBounds(340, 68, 126, 20);
			panel1.add(txtEb31DtLim);
			txtEb31DtLim.setBounds(488, 94, 98, 21);

			//---- label5 ----
			label5.setText("Data limite do valor controlado");
			panel1.add(label5);
			label5.setBounds(340, 100, 147, 15);

			//---- label6 ----
			label6.setText("Tributo da adi\u00e7\u00e3o/exclus\u00e3o");
			panel1.add(label6);
			label6.setBounds(340, 126, 129, 14);

			//---- cmbEb31CodTrib ----
			panel1.add(cmbEb31CodTrib);
			cmbEb31CodTrib.setBounds(488, 120, 126, 20);

			//---- label1 ----
			label1.setText("Ano");
			panel1.add(label1);
			// Placed at (8, 24) and sized to its own preferred size rather than to fixed numbers.
			label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));

			//---- txtEb31ano ----
			txtEb31ano.setMaxValue(9999L);
			panel1.add(txtEb31ano);
			txtEb31ano.setBounds(31, 19, 34, txtEb31ano.getPreferredSize().height);

			{ // compute preferred size
				// The size is the far edge of the furthest child plus the right and bottom insets.
				// For this panel the widest edge is 284 + 331 = 615 (lblAa19Conta) and the lowest
				// is 121 + 19 = 140 (txtEb31Cnpj), so the result is 615 by 140 plus the border
				// insets.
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
		// Explicit bounds of 624 by 148 decide where the panel is drawn inside the null-layout
		// content pane; the preferred size computed above matters only to callers that ask for it.
		panel1.setBounds(1, 1, 624, 148);

		{ // compute preferred size
			// panel1 is the only child, so this comes to (1 + 624) by (1 + 148), i.e. 625 by 149
			// plus insets, and pack sizes the window from it.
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
		// Centering on the owner has to come after pack, because the final window size is only
		// known at that point.
		setLocationRelativeTo(getOwner());
		
		aa131Dao = RootDAO.factory.getAa131DAO();
		
		// account lookup restricted to group 11
		controleAa19Conta=new ControleDeNavegacao(Aa19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rowServerSide) {
				// The where clause ignores rowServerSide and always binds the named parameter
				// grupo to 11.
				return ParametrosWhere.createWhere("aa19grupo = :grupo","grupo",Integer.valueOf(11));
			}
		};
		// Each controller fills the field with aa19codigo and the label with aa19descr from the
		// same Aa19 row.
		controleAa19Conta.adicionaComponente(nvgAa19Conta, "aa19codigo");
		controleAa19Conta.adicionaComponente(lblAa19Conta, "aa19descr");
		
		// part A entry lookup restricted to group 10
		controleAa19CodLct=new ControleDeNavegacao(Aa19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rowServerSide) {
				return ParametrosWhere.createWhere("aa19grupo = :grupo","grupo",Integer.valueOf(10));
			}
		};
		controleAa19CodLct.adicionaComponente(nvgAa19CodLct, "aa19codigo");
		controleAa19CodLct.adicionaComponente(lblAa19CodLct, "aa19descr");
		
		super.setComponenteFocoDefault(nvgAa19Conta);
	
		// Tab order runs from the two lookups through the balance and its combo, then both dates,
		// the CNPJ and the tax combo.
		super.setFocusOrder(
				nvgAa19Conta,
				nvgAa19CodLct,
				txtEb31SaldoIni,
				cmbEb31Dc,
				txtEb31Dtf,
				txtEb31DtLim,
				txtEb31Cnpj,
				cmbEb31CodTrib
		);
	}
	
	@Override
	protected void windowLoad() {
		// Each combo is filled from its legend in turn; if the second lookup throws, the first
		// combo keeps its items and the error is shown under one generic message.
		try {
			cmbEb31CodTrib.addItens(aa131Dao.findLegendaByNome("eb31codtrib"));			
			cmbEb31Dc.addItens(aa131Dao.findLegendaByNome("eb31dc"));			
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar tela.");
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		// The cast assumes the base screen passes an Eb31, the same entity given to the
		// constructor.
		Eb31 eb = (Eb31) objeto;
		
		txtEb31ano.setValor(eb.getEb31ano());
		// A missing Aa19 becomes a null id, so the lookup is cleared instead of throwing.
		controleAa19Conta.setObjetoIdTextFieldNavegacao(eb.getAa19ByEb31conta()==null?null:eb.getAa19ByEb31conta().getAa19id());
		txtEb31Dtf.setValor(eb.getEb31dtf());
		txtEb31DtLim.setValor(eb.getEb31dtlim());
		controleAa19CodLct.setObjetoIdTextFieldNavegacao(eb.getAa19ByEb31codlct()==null?null:eb.getAa19ByEb31codlct().getAa19id());
		// The stored code picks the combo item whose text starts with it, the same leading number
		// that comporObjeto reads back with getStartNumber(1).
		cmbEb31CodTrib.setSelectedByStartText(eb.getEb31codtrib(),1);
		cmbEb31Dc.setSelectedByStartText(eb.getEb31dc(),1);
		txtEb31SaldoIni.setValor(eb.getEb31saldoini());
		txtEb31Cnpj.setValor(eb.getEb31cnpj());
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,	ValidacaoSpreadException {
		
		// Checks stop at the first failure: a missing account moves focus to its field before
		// throwing, and the date check runs only once an account is chosen.
		if(controleAa19Conta.getObjeto()==null){
			nvgAa19Conta.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00e1rio informar uma conta.","eb31conta");
		}
		
		// The date failure names the field eb31dtf but leaves focus where it is; every other field
		// may stay empty here.
		if(txtEb31Dtf.getValorDate()==null)
			throw new ValidacaoCadastroException("Necess\u00e1rio informar a data final.","eb31dtf");
		
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException{
		// Reverses exibirObjeto field by field; an empty lookup writes a null Aa19 onto the
		// record.
		Eb31 eb = (Eb31) objeto;
		
		eb.setEb31ano(txtEb31ano.getValorInteger());
		eb.setAa19ByEb31conta((Aa19) controleAa19Conta.getObjeto());
		eb.setEb31dtf(txtEb31Dtf.getValorDate());
		eb.setEb31dtlim(txtEb31DtLim.getValorDate());
		eb.setAa19ByEb31codlct((Aa19) controleAa19CodLct.getObjeto());
		eb.setEb31codtrib(cmbEb31CodTrib.getStartNumber(1));
		eb.setEb31dc(cmbEb31Dc.getStartNumber(1));
		eb.setEb31saldoini(txtEb31SaldoIni.getValorDecimal());
		eb.setEb31cnpj(txtEb31Cnpj.getValorString());
		
		// The company comes from the system variables, looked up by the centralizing company name
		// already held on the record.
		eb.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()));
		eb.setEb31du(super.getDataUsrUltimaAlteracao());
		// txtNivel is inherited from the base screen, not created in initComponents.
		eb.setEb31nv(txtNivel.getValorInteger());
	}

	/**
	 * Each getter returns the component created in initComponents; all are non-null once the
	 * constructor has returned.
	 */
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAa19Conta() {
		return nvgAa19Conta;
	}
	public Label getLblAa19Conta() {
		return lblAa19Conta;
	}
	public Label getLabel4() {
		return label4;
	}
	public TextFieldNavegacao getNvgAa19CodLct() {
		return nvgAa19CodLct;
	}
	public Label getLblAa19CodLct() {
		return lblAa19CodLct;
	}
	public Label getLabel5() {
		return label5;
	}
	public TextFieldData getTxtEb31DtLim() {
		return txtEb31DtLim;
	}
	public Label getLabel7() {
		return label7;
	}
	public TextFieldDecimal getTxtEb31SaldoIni() {
		return txtEb31SaldoIni;
	}
	public Label getLabel9() {
		return label9;
	}
	public TextFieldString getTxtEb31Cnpj() {
		return txtEb31Cnpj;
	}
	public ComboBox getCmbEb31CodTrib() {
		return cmbEb31CodTrib;
	}
	public ComboBox getCmbEb31Dc() {
		return cmbEb31Dc;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldData getTxtEb31Dtf() {
		return txtEb31Dtf;
	}
	
}
