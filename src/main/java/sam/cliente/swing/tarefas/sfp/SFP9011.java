/*
 * Shows a Swing entry form for an Fb41 record, which holds a reference year and month, a cost
 * center chosen from Ab20, compensation values and dates, values from earlier periods, and three
 * FGTS installment amounts. The constructor hands a new Fb41 to the TelaCadastro base and then
 * runs initComponents. That method lays out every widget by absolute position and binds the
 * cost-center code field and name label to a ControleDeNavegacao over Ab20. exibirObjeto copies an
 * entity into the fields, validarRegistro checks the required fields, and comporObjeto copies the
 * fields back. getWhereValidacaoUniqueKey builds the year, month and cost-center filter that the
 * cost-center focus handler passes to validaUniqueKey.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.sfp.Fb41;

/**
 * Tarefa SFP9011 - Sefip21 - Informações Adicionais do Tomador.
 */
public class SFP9011 extends TelaCadastro {

	/**
	 * Each of these widgets is created in initComponents and returned by a getter near the end of
	 * the class.
	 */
	private Label label1;
	private TextFieldInteger txtFb41AnoRef;
	private Label label2;
	private TextFieldInteger txtFb41MesRef;
	private Label lblAb83cc;
	/**
	 * Holds the cost-center code; controleAb20cc binds it to ab20codigo, and losing focus here
	 * runs the uniqueness check.
	 */
	private TextFieldNavegacao nvgAb20cc;
	/**
	 * Has no text of its own; controleAb20cc binds it to ab20nome.
	 */
	private Label lblAb20cc;
	private Panel panel3;
	private TextFieldDecimal txtFb41CompValorCorrigido;
	private Label label11;
	private Label label12;
	private TextFieldData txtFb41CompDtInicial;
	private Label label13;
	private TextFieldData txtFb41CompDtFinal;
	private Panel panel4;
	private TextFieldDecimal txtFb41CompAntINSS;
	private Label label15;
	private Label label16;
	private TextFieldDecimal txtFb41CompAntOutrasEnt;
	private Panel panel5;
	private TextFieldDecimal txtFb41ParcFGTS1;
	private Label label20;
	private TextFieldDecimal txtFb41ParcFGTS2;
	private TextFieldDecimal txtFb41ParcFGTS3;
	private Label label22;
	private Label label23;
	//componentes auxiliares
	private ControleDeNavegacao controleAb20cc;
	
	/**
	 * Construtor da Classe SFP9011
	 * @param owner Frame
	 */
	public SFP9011(Frame owner) {
		super(owner, new Fb41());
		this.setTitle("SFP9011 - Sefip21 - Informações Adicionais do Tomador");
		// Must run before exibirObjeto, validarRegistro, comporObjeto or
		// getWhereValidacaoUniqueKey are used, because all of them dereference controleAb20cc,
		// which is assigned only near the end of initComponents.
		initComponents();
	}

	/**
	 * Creates every widget, places each one with setBounds on null layouts, sizes the panels and
	 * the content pane, packs the dialog, and then wires the cost-center control, default focus
	 * and tab order.
	 */
	protected void initComponents() {
		this.label1 = new Label();
		this.txtFb41AnoRef = new TextFieldInteger();
		this.label2 = new Label();
		this.txtFb41MesRef = new TextFieldInteger();
		this.lblAb83cc = new Label();
		this.nvgAb20cc = new TextFieldNavegacao();
		this.lblAb20cc = new Label();
		this.panel3 = new Panel();
		this.txtFb41CompValorCorrigido = new TextFieldDecimal();
		this.label11 = new Label();
		this.label12 = new Label();
		this.txtFb41CompDtInicial = new TextFieldData();
		this.label13 = new Label();
		this.txtFb41CompDtFinal = new TextFieldData();
		this.panel4 = new Panel();
		this.txtFb41CompAntINSS = new TextFieldDecimal();
		this.label15 = new Label();
		this.label16 = new Label();
		this.txtFb41CompAntOutrasEnt = new TextFieldDecimal();
		this.panel5 = new Panel();
		this.txtFb41ParcFGTS1 = new TextFieldDecimal();
		this.label20 = new Label();
		this.txtFb41ParcFGTS2 = new TextFieldDecimal();
		this.txtFb41ParcFGTS3 = new TextFieldDecimal();
		this.label22 = new Label();
		this.label23 = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, each child's position comes only from its setBounds call, so the
		// preferred sizes below have to be computed by hand.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Ano de referência");
		contentPane.add(label1);
		label1.setBounds(5, 12, 86, 14);

		//---- txtFb41AnoRef ----
		txtFb41AnoRef.setText("0000");
		// The cap of 9999 only limits the year to four digits; validarRegistro separately rejects
		// a year of 0.
		txtFb41AnoRef.setMaxValue(9999L);
		contentPane.add(txtFb41AnoRef);
		txtFb41AnoRef.setBounds(96, 6, 34, 20);

		//---- label2 ----
		label2.setText("Mês de referência");
		contentPane.add(label2);
		label2.setBounds(156, 12, 86, 14);

		//---- txtFb41MesRef ----
		txtFb41MesRef.setMaxValue(99L);
		// The cap of 99 above only limits the month to two digits; validarRegistro rejects 0 and
		// any value over 12, so 1 to 12 pass.
		contentPane.add(txtFb41MesRef);
		txtFb41MesRef.setBounds(248, 6, 20, 20);

		//---- lblAb83cc ----
		lblAb83cc.setText("Centro de custo");
		contentPane.add(lblAb83cc);
		lblAb83cc.setBounds(301, 12, 81, 14);

		//---- nvgAb20cc ----
		nvgAb20cc.setMaxLength(7);
		// Runs nvgAb20ccFocusLost every time the cost-center field loses focus, using whatever
		// year and month the fields hold at that moment, even if they are still 0.
		nvgAb20cc.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb20ccFocusLost(e);
			}
		});
		contentPane.add(nvgAb20cc);
		nvgAb20cc.setBounds(386, 6, 78, 20);

		//---- lblAb20cc ----
		lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20cc);
		lblAb20cc.setBounds(466, 6, 290, 20);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder("Compensação"));
		panel3.setLayout(null);

		//---- txtFb41CompValorCorrigido ----
		txtFb41CompValorCorrigido.setMaxValue(99999999999999D);
		txtFb41CompValorCorrigido.setMinValue(-99999999999999D);
		panel3.add(txtFb41CompValorCorrigido);
		txtFb41CompValorCorrigido.setBounds(85, 20, 133, 20);

		//---- label11 ----
		label11.setText("Valor corrigido");
		panel3.add(label11);
		label11.setBounds(9, 26, 73, 14);

		//---- label12 ----
		label12.setText("Data inicial");
		panel3.add(label12);
		label12.setBounds(9, 50, 51, 14);
		panel3.add(txtFb41CompDtInicial);
		txtFb41CompDtInicial.setBounds(85, 44, 100, 20);

		//---- label13 ----
		label13.setText("Data final");
		panel3.add(label13);
		label13.setBounds(9, 74, 46, 14);
		panel3.add(txtFb41CompDtFinal);
		txtFb41CompDtFinal.setBounds(85, 68, 100, 20);

		{ // compute preferred size
			// The preferred size is the furthest right edge and the lowest bottom edge among the
			// children, plus the right and bottom insets of the border. For panel3 that is
			// 85+133=218 wide from txtFb41CompValorCorrigido and 68+20=88 tall from
			// txtFb41CompDtFinal, before the insets are added. Left and top insets are not added,
			// because the children's x and y are already measured from the panel's origin.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		// The parent has a null layout, so these fixed bounds decide where panel3 sits and how big
		// it is; the preferred size computed above does not.
		panel3.setBounds(2, 39, 227, 97);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder("Competências anteriores"));
		panel4.setLayout(null);

		//---- txtFb41CompAntINSS ----
		txtFb41CompAntINSS.setMaxValue(99999999999999D);
		txtFb41CompAntINSS.setMinValue(-99999999999999D);
		panel4.add(txtFb41CompAntINSS);
		txtFb41CompAntINSS.setBounds(100, 20, 133, 20);

		//---- label15 ----
		label15.setText("Valor do INSS");
		panel4.add(label15);
		label15.setBounds(9, 24, 76, 14);

		//---- label16 ----
		label16.setText("Outras entidades");
		panel4.add(label16);
		label16.setBounds(9, 50, 89, 14);

		//---- txtFb41CompAntOutrasEnt ----
		txtFb41CompAntOutrasEnt.setMaxValue(99999999999999D);
		txtFb41CompAntOutrasEnt.setMinValue(-99999999999999D);
		panel4.add(txtFb41CompAntOutrasEnt);
		txtFb41CompAntOutrasEnt.setBounds(100, 44, 133, 20);

		{ // compute preferred size
			// Same sizing rule as panel3: the widest edge is 100+133=233 from the decimal fields,
			// and the lowest is 44+20=64 from txtFb41CompAntOutrasEnt.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		panel4.setBounds(233, 39, 242, 97);

		//======== panel5 ========
		panel5.setBorder(new TitledBorder("Parcelamento do FGTS"));
		panel5.setLayout(null);

		//---- txtFb41ParcFGTS1 ----
		txtFb41ParcFGTS1.setMaxValue(99999999999999D);
		txtFb41ParcFGTS1.setMinValue(-99999999999999D);
		panel5.add(txtFb41ParcFGTS1);
		txtFb41ParcFGTS1.setBounds(136, 20, 133, 20);

		//---- label20 ----
		label20.setText("Cat. 01, 02, 03, 05 e 06");
		panel5.add(label20);
		label20.setBounds(9, 26, 122, 14);

		//---- txtFb41ParcFGTS2 ----
		txtFb41ParcFGTS2.setMaxValue(99999999999999D);
		txtFb41ParcFGTS2.setMinValue(-99999999999999D);
		panel5.add(txtFb41ParcFGTS2);
		txtFb41ParcFGTS2.setBounds(136, 44, 133, 20);

		//---- txtFb41ParcFGTS3 ----
		txtFb41ParcFGTS3.setMaxValue(99999999999999D);
		txtFb41ParcFGTS3.setMinValue(-99999999999999D);
		panel5.add(txtFb41ParcFGTS3);
		txtFb41ParcFGTS3.setBounds(136, 68, 133, 20);

		//---- label22 ----
		label22.setText("Cat. 04 e 07");
		panel5.add(label22);
		// Takes its width and height from the label's preferred size at a fixed origin, so the
		// bounds follow the text and font instead of fixed numbers.
		label22.setBounds(new Rectangle(new Point(9, 50), label22.getPreferredSize()));

		//---- label23 ----
		label23.setText("Valor recolhido");
		panel5.add(label23);
		label23.setBounds(new Rectangle(new Point(9, 74), label23.getPreferredSize()));

		{ // compute preferred size
			// Same sizing rule: the right edge is 136+133=269 from the FGTS fields, and the bottom
			// is 68+20=88 from txtFb41ParcFGTS3.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(479, 39, 278, 97);

		{ // compute preferred size
			// The content pane gets the same rule, and pack() below relies on it. The right edge
			// is the larger of lblAb20cc at 466+290=756 and panel5 at 479+278=757, so 757. The
			// bottom is 39+97=136 from the three panels. The insets are added to both.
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
		// pack sizes the dialog to the content pane's preferred size, and setLocationRelativeTo
		// then centers it over the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		//conf componentes auxiliares
		controleAb20cc = new ControleDeNavegacao(Ab20.class);
		controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblAb20cc, "ab20nome");

		//seta componente default
		super.setComponenteFocoDefault(txtFb41AnoRef);
		//seta focusOrder
		super.setFocusOrder(txtFb41AnoRef, txtFb41MesRef, nvgAb20cc, txtFb41CompValorCorrigido, txtFb41CompDtInicial, txtFb41CompDtFinal, txtFb41CompAntINSS, txtFb41CompAntOutrasEnt, txtFb41ParcFGTS1, txtFb41ParcFGTS2, txtFb41ParcFGTS3);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidadeNegocio) {
		// The cast throws ClassCastException for anything other than an Fb41. The entity must also
		// carry an Ab20, since its id is read two lines below.
		Fb41 vo = (Fb41) entidadeNegocio;
		txtFb41AnoRef.setValor(vo.getFb41ano());
		txtFb41MesRef.setValor(vo.getFb41mes());
		// The cost center is shown by passing the Ab20 id to controleAb20cc, not by writing into
		// nvgAb20cc or lblAb20cc directly.
		controleAb20cc.setObjetoIdTextFieldNavegacao(vo.getAb20().getAb20id());
		txtFb41CompValorCorrigido.setValor(vo.getFb41compvlr());
		txtFb41CompDtInicial.setValor(vo.getFb41compdti());
		txtFb41CompDtFinal.setValor(vo.getFb41compdtf());
		txtFb41CompAntINSS.setValor(vo.getFb41cainss());
		txtFb41CompAntOutrasEnt.setValor(vo.getFb41caent());
		txtFb41ParcFGTS1.setValor(vo.getFb41parcfgts1());
		txtFb41ParcFGTS2.setValor(vo.getFb41parcfgts2());
		txtFb41ParcFGTS3.setValor(vo.getFb41parcfgts3());
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The checks run in order, and the first one that fails throws, with a message and a key
		// naming the field. With year 2023 and month 13, the first two checks pass and the third
		// throws "Mês inválido."; with month 0, the second check throws first.
		if (txtFb41AnoRef.getValorInteger().equals(0))
			throw new ValidacaoCadastroException("Necessário informar o ano de referência.", "fb41anoref");
		if (txtFb41MesRef.getValorInteger().equals(0))
			throw new ValidacaoCadastroException("Necessário informar o mês de referência.", "fb41mesref");
		if (txtFb41MesRef.getValorInteger().compareTo(12) > 0)
			throw new ValidacaoCadastroException("Mês inválido.", "fb41mesref");
		// A null object means no Ab20 is selected in the navigation control, so the record cannot
		// be saved without a cost center.
		if (controleAb20cc.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o centro de custo", "ab20cc");
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
		// Copies every field back onto the given Fb41 without validating anything; the checks live
		// only in validarRegistro.
		Fb41 vo = (Fb41) obj;
		vo.setFb41ano(txtFb41AnoRef.getValorInteger());
		vo.setFb41mes(txtFb41MesRef.getValorInteger());
		// The cast assumes controleAb20cc only ever holds Ab20 objects, which holds because it was
		// created over Ab20.class.
		vo.setAb20((Ab20) controleAb20cc.getObjeto());
		vo.setFb41compvlr(txtFb41CompValorCorrigido.getValorDecimal());
		vo.setFb41compdti(txtFb41CompDtInicial.getValorDate());
		vo.setFb41compdtf(txtFb41CompDtFinal.getValorDate());
		vo.setFb41cainss(txtFb41CompAntINSS.getValorDecimal());
		vo.setFb41caent(txtFb41CompAntOutrasEnt.getValorDecimal());
		vo.setFb41parcfgts1(txtFb41ParcFGTS1.getValorDecimal());
		vo.setFb41parcfgts2(txtFb41ParcFGTS2.getValorDecimal());
		vo.setFb41parcfgts3(txtFb41ParcFGTS3.getValorDecimal());
		// The centralizing company is looked up by the name the Fb41 itself reports, so it
		// reflects the entity's value rather than a field on this form.
		vo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(vo.getNomeEmpCentralizadora()));
		// Stamps the last-change date supplied by the TelaCadastro base.
		vo.setFb41du(super.getDataUsrUltimaAlteracao());
		// txtNivel is not declared in this class; the level comes from the base screen's field.
		vo.setFb41nv(txtNivel.getValorInteger());
	}
	
	/**
	 * Ignores the event details; only the fact that focus left the cost-center field matters.
	 */
	private void nvgAb20ccFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The year and month are unboxed to int, so their parameters are always numbers, 0 when
		// the fields are empty at the default. The cost-center id becomes null when no Ab20 is
		// selected.
		int ano = txtFb41AnoRef.getValorInteger();
		int mes = txtFb41MesRef.getValorInteger();
		Long idAb20 = controleAb20cc.getObjeto() == null ? null : controleAb20cc.getObjeto().getValorId();
		// The names and values arrays match by position: ano, mes, idAb20. For year 2023, month 5
		// and an Ab20 with id 42, the binding is ano=2023, mes=5, idAb20=42. The trailing space
		// before the concatenation keeps the clause from running into the standard filter that
		// RootDAO appends with AND for Fb41 and this client-server id.
		return ParametrosWhere.createWhere("fb41ano = :ano AND fb41mes = :mes AND fb41cc = :idAb20 " +
				RootDAO.getWherePadrao("AND", Fb41.class, getIdClientServer()), 
				new String[] {"ano", "mes", "idAb20"}, 
				new Object[] {ano, mes, idAb20});
	}
	
	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		// Each getter returns the live widget reference held in its field, so changes made through
		// a getter appear on the screen.
		return label1;
	}

	/**
	 * @return the txtFb41AnoRef
	 */
	public TextFieldInteger getTxtFb41AnoRef() {
		return txtFb41AnoRef;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the txtFb41MesRef
	 */
	public TextFieldInteger getTxtFb41MesRef() {
		return txtFb41MesRef;
	}

	/**
	 * @return the lblAb83cc
	 */
	public Label getLblAb83cc() {
		return lblAb83cc;
	}

	/**
	 * @return the nvgAb20cc
	 */
	public TextFieldNavegacao getNvgAb20cc() {
		return nvgAb20cc;
	}

	/**
	 * @return the lblAb20cc
	 */
	public Label getLblAb20cc() {
		return lblAb20cc;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return the txtFb41CompValorCorrigido
	 */
	public TextFieldDecimal getTxtFb41CompValorCorrigido() {
		return txtFb41CompValorCorrigido;
	}

	/**
	 * @return the label11
	 */
	public Label getLabel11() {
		return label11;
	}

	/**
	 * @return the label12
	 */
	public Label getLabel12() {
		return label12;
	}

	/**
	 * @return the txtFb41CompDtInicial
	 */
	public TextFieldData getTxtFb41CompDtInicial() {
		return txtFb41CompDtInicial;
	}

	/**
	 * @return the label13
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * @return the txtFb41CompDtFinal
	 */
	public TextFieldData getTxtFb41CompDtFinal() {
		return txtFb41CompDtFinal;
	}

	/**
	 * @return the panel4
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * @return the txtFb41CompAntINSS
	 */
	public TextFieldDecimal getTxtFb41CompAntINSS() {
		return txtFb41CompAntINSS;
	}

	/**
	 * @return the label15
	 */
	public Label getLabel15() {
		return label15;
	}

	/**
	 * @return the label16
	 */
	public Label getLabel16() {
		return label16;
	}

	/**
	 * @return the txtFb41CompAntOutrasEnt
	 */
	public TextFieldDecimal getTxtFb41CompAntOutrasEnt() {
		return txtFb41CompAntOutrasEnt;
	}

	/**
	 * @return the panel5
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * @return the txtFb41ParcFGTS1
	 */
	public TextFieldDecimal getTxtFb41ParcFGTS1() {
		return txtFb41ParcFGTS1;
	}

	/**
	 * @return the label20
	 */
	public Label getLabel20() {
		return label20;
	}

	/**
	 * @return the txtFb41ParcFGTS2
	 */
	public TextFieldDecimal getTxtFb41ParcFGTS2() {
		return txtFb41ParcFGTS2;
	}

	/**
	 * @return the txtFb41ParcFGTS3
	 */
	public TextFieldDecimal getTxtFb41ParcFGTS3() {
		return txtFb41ParcFGTS3;
	}

	/**
	 * @return the label22
	 */
	public Label getLabel22() {
		return label22;
	}

	/**
	 * @return the label23
	 */
	public Label getLabel23() {
		// Last of the getters; controleAb20cc has none, so the selected Ab20 can be read only
		// inside this class.
		return label23;
	}
}
