/*
 * A Swing entry screen for GNRE collection guides that edits an Ee10 record through the
 * TelaCadastro base class. initComponents places every widget by absolute bounds and computes
 * panel and window sizes from those bounds. It also links two lookup fields to Aa60 records
 * through ControleDeNavegacao and fixes the tab order. exibirObjeto copies an Ee10 into the
 * widgets and comporObjeto copies them back, with the month and year of the taxable event carried
 * through a single date field via the shared Calendar cal. Leaving the GNRE date field runs a
 * uniqueness check on authentication code plus date within the company scope.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.slf.Ee10;

/**
 * Requisitos de Projeto <br>
 * Objetivos do SLF1001:
 * Cadastro de guias de recolhimento (GNRE).<p>
 */
public class SLF1001 extends TelaCadastro {
	// variaveis de componentes graficos
	private Label lblEe10aut;
	/**
	 * Limited to 20 characters; its value is one half of the unique key checked in
	 * getWhereValidacaoUniqueKey.
	 */
	private TextFieldString txtEe10aut;
	private Label lblEe10data;
	private TextFieldData txtEe10data;
	private Label lblEe10ni;
	private TextFieldString txtEe10ni;
	private Label lblEe10ie;
	private TextFieldString txtEe10ie;
	private Label lblEe10vcto;
	private TextFieldData txtEe10vcto;
	private Label lblEe10mes;
	private Label lblEe10conv;
	private TextFieldString txtEe10conv;
	private Panel panel1;
	private Label lblEe10banco;
	private TextFieldInteger txtEe10banco;
	private Label lblEe10agencia;
	private TextFieldInteger txtEe10agencia;
	private Label lblEe10valor;
	private TextFieldDecimal txtEe10valor;
	/**
	 * Shows the taxable-event period as a date, but only its month and year are read back into the
	 * entity.
	 */
	private TextFieldData txtEe10OcFGer;
	private Panel panel2;
	private Label lblUfST;
	private TextFieldNavegacao nvgAa60ST;
	private Label lblEe10ufST;
	private Label lblUfDest;
	private TextFieldNavegacao nvgAa60Dest;
	private Label lblEe10ufDest;
	/**
	 * Two separate controllers keep the ST and destination selections independent even though both
	 * look up Aa60.
	 */
	private ControleDeNavegacao controleAa60ST;
	private ControleDeNavegacao controleAa60Dest;
	/**
	 * Scratch calendar shared by exibirObjeto and comporObjeto; it is created inside
	 * initComponents, so neither method works before that has run.
	 */
	private Calendar cal;

	/**
	 * A fresh Ee10 is handed to the base class, and every widget field stays null until
	 * initComponents finishes on the next line.
	 */
	public SLF1001(Frame owner) {
		super(owner, new Ee10());
		setTitle("SLF1001 - Guias de Recolhimento");
		initComponents();

	}
	
	protected void initComponents() {
		lblEe10aut = new Label();
		txtEe10aut = new TextFieldString();
		lblEe10data = new Label();
		txtEe10data = new TextFieldData();
		lblEe10ni = new Label();
		txtEe10ni = new TextFieldString();
		lblEe10ie = new Label();
		txtEe10ie = new TextFieldString();
		lblEe10vcto = new Label();
		txtEe10vcto = new TextFieldData();
		lblEe10mes = new Label();
		lblEe10conv = new Label();
		txtEe10conv = new TextFieldString();
		panel1 = new Panel();
		lblEe10banco = new Label();
		txtEe10banco = new TextFieldInteger();
		lblEe10agencia = new Label();
		txtEe10agencia = new TextFieldInteger();
		lblEe10valor = new Label();
		txtEe10valor = new TextFieldDecimal();
		txtEe10OcFGer = new TextFieldData();
		panel2 = new Panel();
		lblUfST = new Label();
		nvgAa60ST = new TextFieldNavegacao();
		lblEe10ufST = new Label();
		lblUfDest = new Label();
		nvgAa60Dest = new TextFieldNavegacao();
		lblEe10ufDest = new Label();
		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions or sizes children automatically, so every component
		// below needs explicit setBounds and the preferred sizes are computed by hand.
		contentPane.setLayout(null);

		// ---- lblEe10aut ----
		lblEe10aut.setText("Autenticação da GNRE");
		contentPane.add(lblEe10aut);
		lblEe10aut.setBounds(3, 1, 108, 14);

		// ---- txtEe10aut ----
		txtEe10aut.setMaxLength(20);
		contentPane.add(txtEe10aut);
		txtEe10aut.setBounds(3, 16, 148, 21);

		// ---- lblEe10data ----
		lblEe10data.setText("Data da GNRE");
		contentPane.add(lblEe10data);
		lblEe10data.setBounds(174, 0, 68, 14);

		// ---- txtEe10data ----
		txtEe10data.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEe10dataFocusLost(e);
			}
		});
		contentPane.add(txtEe10data);
		txtEe10data.setBounds(174, 15, 99, 20);

		// ---- lblEe10ni ----
		lblEe10ni.setText("Inscrição federal");
		contentPane.add(lblEe10ni);
		lblEe10ni.setBounds(296, 0, 80, 14);

		// ---- txtEe10ni ----
		txtEe10ni.setMaxLength(18);
		contentPane.add(txtEe10ni);
		txtEe10ni.setBounds(296, 15, 134, 21);

		// ---- lblEe10ie ----
		lblEe10ie.setText("Inscrição estadual");
		contentPane.add(lblEe10ie);
		lblEe10ie.setBounds(454, 0, 87, 14);

		// ---- txtEe10ie ----
		txtEe10ie.setMaxLength(18);
		contentPane.add(txtEe10ie);
		txtEe10ie.setBounds(453, 15, 134, 21);
		
		//label lblEe10vcto
		lblEe10vcto.setText("Vcto ICMS substituído");
		contentPane.add(lblEe10vcto);
		lblEe10vcto.setBounds(370, 82, 107, 14);
		
		//textfield txtEe10vcto
		contentPane.add(txtEe10vcto);
		txtEe10vcto.setBounds(370,97, 100, 20);

		// ---- lblEe10mes ----
		lblEe10mes.setText("Ocorrência do fato gerador");
		contentPane.add(lblEe10mes);
		lblEe10mes.setBounds(370, 46, 135, 14);

		// ---- lblEe10conv ----
		lblEe10conv.setText("Número do convênio");
		contentPane.add(lblEe10conv);
		lblEe10conv.setBounds(370, 118, 98, 14);

		// ---- txtEe10conv ----
		txtEe10conv.setMaxLength(30);
		contentPane.add(txtEe10conv);
		txtEe10conv.setBounds(370, 133, 218, 21);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Recolhimento", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- lblEe10banco ----
			lblEe10banco.setText("Banco");
			panel1.add(lblEe10banco);
			lblEe10banco.setBounds(8, 26, 32, 14);

			// ---- txtEe10banco ----
			txtEe10banco.setWorkLong(false);
			txtEe10banco.setExibeDefault(false);
			// Caps the bank number at 999; the agency field below is capped at 9999 the same way.
			txtEe10banco.setMaxValue(999L);
			panel1.add(txtEe10banco);
			txtEe10banco.setBounds(40, 19, 30, 21);

			// ---- lblEe10agencia ----
			lblEe10agencia.setText("Agência");
			panel1.add(lblEe10agencia);
			lblEe10agencia.setBounds(87, 26, 39, 14);

			// ---- txtEe10agencia ----
			txtEe10agencia.setWorkLong(false);
			txtEe10agencia.setExibeDefault(false);
			txtEe10agencia.setMaxValue(9999L);
			panel1.add(txtEe10agencia);
			txtEe10agencia.setBounds(128, 19, 37, 21);

			// ---- lblEe10valor ----
			lblEe10valor.setText("Valor");
			panel1.add(lblEe10valor);
			lblEe10valor.setBounds(180, 26, 25, 14);

			// ---- txtEe10valor ----
			panel1.add(txtEe10valor);
			txtEe10valor.setBounds(210, 19, 144, 21);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; for panel1 the value field gives width 210 + 144 = 354 and
				// the row gives height 19 + 21 = 40 before the insets are added. Left and top
				// insets are not added because the child bounds already include that offset.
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
		// In a null layout the bounds set here, not the preferred size computed above, decide
		// where and how large the panel is drawn.
		panel1.setBounds(3, 108, 364, 48);
		contentPane.add(txtEe10OcFGer);
		// Width is fixed at 84, but height follows the field's own preferred height.
		txtEe10OcFGer.setBounds(370, 61, 84, txtEe10OcFGer.getPreferredSize().height);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "UF", TitledBorder.LEADING,
					TitledBorder.TOP,  new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- lblUfST ----
			lblUfST.setText("ST");
			panel2.add(lblUfST);
			lblUfST.setBounds(8, 21, 17, 14);

			// ---- nvgAa60ST ----
			nvgAa60ST.setMaxLength(35);
			panel2.add(nvgAa60ST);
			nvgAa60ST.setBounds(47, 15, 282, 20);

			// ---- lblEe10ufST ----
			lblEe10ufST.setBorder(new BevelBorder(BevelBorder.LOWERED));
			lblEe10ufST.setHorizontalAlignment(SwingConstants.CENTER);
			panel2.add(lblEe10ufST);
			lblEe10ufST.setBounds(332, 15, 24, 20);

			// ---- lblUfDest ----
			lblUfDest.setText("Destino");
			panel2.add(lblUfDest);
			lblUfDest.setBounds(8, 46, 37, 14);

			// ---- nvgAa60Dest ----
			nvgAa60Dest.setMaxLength(35);
			panel2.add(nvgAa60Dest);
			nvgAa60Dest.setBounds(47, 40, 282, 20);

			// ---- lblEe10ufDest ----
			lblEe10ufDest.setBorder(new BevelBorder(BevelBorder.LOWERED));
			lblEe10ufDest.setHorizontalAlignment(SwingConstants.CENTER);
			panel2.add(lblEe10ufDest);
			lblEe10ufDest.setBounds(332, 40, 24, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		panel2.setBounds(3, 40, 364, 68);

		{ // compute preferred size
			// Must run after every child has its bounds and before pack(), which sizes the window
			// from this preferred size. Worked values: width comes from txtEe10conv, 370 + 218 =
			// 588, and height from panel1, 108 + 48 = 156.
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

		// DEFINIÇÃO PARAMETROS PERSONALIZADOS
		cal = new GregorianCalendar();
		// Data da GNRE
		txtEe10data.setExibeDefault(true);
		// Ocorrencia do fato gerador
		txtEe10OcFGer.setPattern(2);
		txtEe10OcFGer.setExibeDefault(true);

		// CONFIGURA ControleDeNavegacao
		controleAa60ST = new ControleDeNavegacao(Aa60.class);
		controleAa60ST.adicionaComponente(nvgAa60ST, "aa60nome");
		controleAa60ST.adicionaComponente(lblEe10ufST, "aa60uf");

		controleAa60Dest = new ControleDeNavegacao(Aa60.class);
		controleAa60Dest.adicionaComponente(nvgAa60Dest, "aa60nome");
		controleAa60Dest.adicionaComponente(lblEe10ufDest, "aa60uf");
		
		//DEFINE FOCO PADRÃO
		super.setComponenteFocoDefault(txtEe10aut);

		//DEFINE ORDEM DE NAVEGAÇÃO DOS COMPONENTES
		super.setFocusOrder(txtEe10aut, //1
		                    txtEe10data, //2
		                    txtEe10ni, //3
		                    txtEe10ie, //4
		                    nvgAa60ST, //5
		                    nvgAa60Dest, //6
		                    txtEe10banco, //7
		                    txtEe10agencia, //8
		                    txtEe10valor, //9
		                    txtEe10OcFGer, //10
		                    txtEe10vcto, //11
		                    txtEe10conv //12
		                   );
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		// The cast fails with ClassCastException for anything other than an Ee10.
		Ee10 ee = (Ee10) multitec;

		txtEe10aut.setValor(ee.getEe10aut());
		txtEe10data.setValor(ee.getEe10data());
		txtEe10ni.setValor(ee.getEe10ni());
		txtEe10ie.setValor(ee.getEe10ie());
		// A null relation is passed on as a null id rather than dereferenced.
		controleAa60ST.setObjetoIdTextFieldNavegacao(ee.getAa60ByEe10ufst() == null ? null : ee.getAa60ByEe10ufst().getAa60id());
		controleAa60Dest.setObjetoIdTextFieldNavegacao(ee.getAa60ByEe10ufdest() == null ? null : ee.getAa60ByEe10ufdest().getAa60id());
		txtEe10banco.setValor(ee.getEe10banco());
		txtEe10agencia.setValor(ee.getEe10agencia());
		txtEe10valor.setValor(ee.getEe10valor());
		txtEe10vcto.setValor(ee.getEe10vcto());
		txtEe10conv.setValor(ee.getEe10conv());
		// txtNivel is inherited from the base screen, not declared here.
		txtNivel.setValor(ee.getEe10nv());
		// evita que um dia inexistente no mes (ex.: 31) avance para o mes seguinte
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar months are zero-based, so a stored month of 3 becomes MONTH 2 (March).
		cal.set(Calendar.MONTH, ee.getEe10mes() - 1);
		cal.set(Calendar.YEAR, ee.getEe10ano());
		// The field therefore always shows day 1 of the stored month and year.
		txtEe10OcFGer.setValor(cal.getTime());
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		// Fills the same entity the screen was given, field by field, from the widgets' current
		// values.
		Ee10 ee = (Ee10) multitec;
		
		ee.setEe10aut(txtEe10aut.getValorString());
		ee.setEe10data(txtEe10data.getValorDate());
		ee.setEe10ni(txtEe10ni.getValorString());
		ee.setEe10ie(txtEe10ie.getValorString());
		// The controllers return the selected Aa60 objects, which may be null if nothing is
		// chosen.
		ee.setAa60ByEe10ufst((Aa60) controleAa60ST.getObjeto());
		ee.setAa60ByEe10ufdest((Aa60) controleAa60Dest.getObjeto());
		ee.setEe10banco(txtEe10banco.getValorInteger());
		ee.setEe10agencia(txtEe10agencia.getValorInteger());
		ee.setEe10valor(txtEe10valor.getValorDecimal());
		ee.setEe10vcto(txtEe10vcto.getValorDate());
		ee.setEe10conv(txtEe10conv.getValorString());
		// The company link is resolved from the system variables using the name already held by
		// the entity, not from any widget on this screen.
		ee.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ee.getNomeEmpCentralizadora()));
		// Last-change data comes from the base screen, so it is set on every save regardless of
		// which fields changed.
		ee.setEe10du(super.getDataUsrUltimaAlteracao());
		ee.setEe10nv(txtNivel.getValorInteger());
		// Reuses the shared calendar; only MONTH and YEAR are read, so the day of the entered date
		// is dropped.
		cal.setTime(txtEe10OcFGer.getValorDate());
		// Adds 1 to undo the zero-based month, for example a December date gives MONTH 11 and is
		// stored as 12.
		ee.setEe10mes(cal.get(Calendar.MONTH) + 1);
		ee.setEe10ano(cal.get(Calendar.YEAR));		
	}
		
	//==========================================================================
    //METODOS DE APOIO
	private void txtEe10dataFocusLost(FocusEvent e) {
		// Builds the filter from the current field values at the moment focus leaves, then hands
		// it to the base-class check.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Matches on authentication code and GNRE date, with the company filter from RootDAO
		// appended after an "AND". The names array and the values array pair up by position, so
		// "aut" takes the text and "data" takes the date.
		return ParametrosWhere.createWhere("ee10aut = :aut AND ee10data = :data " + 
									RootDAO.getWhereEmpresa("AND", Ee10.class, getIdClientServer()), 
									new String[]{"aut", "data"}, 
									new Object[]{txtEe10aut.getValorString(), 
												 txtEe10data.getValorDate()});
	}
	
	//==========================================================================
    //GETTERS E SETTERS

	public TextFieldString getTxtEe10aut() {
		// These getters return the live widgets themselves, so callers act directly on what the
		// screen shows.
		return txtEe10aut;
	}

	public TextFieldData getTxtEe10data() {
		return txtEe10data;
	}

	public TextFieldString getTxtEe10ni() {
		return txtEe10ni;
	}

	public TextFieldString getTxtEe10ie() {
		return txtEe10ie;
	}

	public TextFieldInteger getTxtEe10banco() {
		return txtEe10banco;
	}

	public TextFieldInteger getTxtEe10agencia() {
		return txtEe10agencia;
	}

	public TextFieldDecimal getTxtEe10valor() {
		return txtEe10valor;
	}

	public TextFieldData getTxtEe10vcto() {
		return txtEe10vcto;
	}

	public Calendar getCal() {
		// Returns the shared calendar that exibirObjeto and comporObjeto overwrite, so its state
		// changes after each display or save.
		return cal;
	}

	public ControleDeNavegacao getControleAa60Dest() {
		return controleAa60Dest;
	}

	public ControleDeNavegacao getControleAa60ST() {
		return controleAa60ST;
	}

	public Label getLblEe10agencia() {
		return lblEe10agencia;
	}

	public Label getLblEe10aut() {
		return lblEe10aut;
	}

	public Label getLblEe10banco() {
		return lblEe10banco;
	}

	public Label getLblEe10conv() {
		return lblEe10conv;
	}

	public Label getLblEe10data() {
		return lblEe10data;
	}

	public Label getLblEe10ie() {
		return lblEe10ie;
	}

	public Label getLblEe10mes() {
		return lblEe10mes;
	}

	public Label getLblEe10ni() {
		return lblEe10ni;
	}

	public Label getLblEe10ufDest() {
		return lblEe10ufDest;
	}

	public Label getLblEe10ufST() {
		return lblEe10ufST;
	}

	public Label getLblEe10valor() {
		return lblEe10valor;
	}

	public Label getLblEe10vcto() {
		return lblEe10vcto;
	}

	public Label getLblUfDest() {
		return lblUfDest;
	}

	public Label getLblUfST() {
		return lblUfST;
	}

	public TextFieldNavegacao getNvgAa60Dest() {
		return nvgAa60Dest;
	}

	public TextFieldNavegacao getNvgAa60ST() {
		return nvgAa60ST;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldData getTxtEe10OcFGer() {
		return txtEe10OcFGer;
	}

	public TextFieldString getTxtEe10conv() {
		// Like the others, returns the same instance created in initComponents, or null if that
		// has not yet run.
		return txtEe10conv;
	}
	
}
