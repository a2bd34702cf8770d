/*
 * Defines a fixed-position Swing registration form for Ab35 records and plugs it into TelaCadastro
 * through overridden hooks. initComponents builds and places every component and then creates four
 * ControleDeNavegacao objects. Each one links a code field to a display component for one related
 * class: Ab60, Ab23, Ab18 or Ab20. exibirObjeto copies a record into the form, and validarRegistro
 * rejects a cost-center code shorter than seven characters. comporObjeto copies the form back into
 * the record, including the inactivation date. getWhereValidacaoUniqueKey builds the
 * duplicate-code query, which also runs whenever the code field loses focus. All hooks use the
 * controllers and fields, so initComponents must run first.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab60;

/**
 * The overrides in this class use only components created here, plus txtNivel, which this class
 * does not declare and so inherits from TelaCadastro.
 */
public class CGS0408 extends TelaCadastro {

	private Label 				   lblAb35codigo;
	private TextFieldString      txtAb35codigo;
	private Label 					lblAb35descr;
	private TextFieldString 	  txtAb35descr;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb35di;
	private sam.cliente.swing.kernel.componentes.Label labelAb35tab;
	private TextFieldNavegacao nvgAb35tab;
	private sam.cliente.swing.kernel.componentes.Label    lblTab;
	private sam.cliente.swing.kernel.componentes.Label label15;
	private TextFieldNavegacao nvgAb23hp;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private TextFieldNavegacao nvgAb18pcd;
	private sam.cliente.swing.kernel.componentes.Label    lblParam;
	private ScrollPane scrollPane1;
	private TextArea txtHPadrao;
	private Panel panel1;
	private TextFieldString txtAb35str2;
	private sam.cliente.swing.kernel.componentes.Label lblAb35str2;
	private TextFieldString txtAb35str1;
	private sam.cliente.swing.kernel.componentes.Label lblAb35str1;
	private TextFieldString txtAb35str0;
	private sam.cliente.swing.kernel.componentes.Label lblAb35str0;
	private sam.cliente.swing.kernel.componentes.Label lblAb35vlr0;
	private TextFieldString txtAb35vlr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb35vlr1;
	private TextFieldString txtAb35vlr1;
	private sam.cliente.swing.kernel.componentes.Label lblAb35vlr2;
	private TextFieldString txtAb35vlr2;
	private TextFieldString txtAb35dt2;
	private sam.cliente.swing.kernel.componentes.Label lblAb35dt2;
	private TextFieldString txtAb35dt1;
	private sam.cliente.swing.kernel.componentes.Label lblAb35dt1;
	private TextFieldString txtAb35dt0;
	private sam.cliente.swing.kernel.componentes.Label lblAb35dt0;
	private TextFieldNavegacao nvgAb35cc;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label lblAb20nome;
	
	/**
	 * Each controller resolves the entity for the code typed in its navigation field and fills the
	 * paired display component. All four stay null until the end of initComponents.
	 */
	private ControleDeNavegacao controleAb35tab;
	private ControleDeNavegacao controleAb23hp;
	private ControleDeNavegacao controleAb18pcd;
	private ControleDeNavegacao controleAb35cc;
	
	public CGS0408(Frame owner) {
		// Each entry in both arrays is a semicolon-separated column name and caption, and the
		// second array adds a one-letter third part. The LEFT JOIN clause brings Ab60 columns into
		// the queries built from this entity.
		super(owner, new Ab35(),
				new String[] { 
					"ab35codigo;Código"
					,"ab35descr;Descrição" 
				},
				new String[] { 
					"ab35codigo;Códio;C"
					,"ab35descr;Descrição;N" 
				},
				"LEFT JOIN Ab60 ON ab35tab = ab60id"
		);
		
		setTitle("CGS0408 - Grupos de Unidade de Negócio");
		// Must come after super(), because the controllers and fields used by every hook are
		// created in this call.
		initComponents();
	}
	
	
	protected void initComponents() {
		lblAb35codigo = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35codigo = new TextFieldString();
		lblAb35descr = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35descr = new TextFieldString();
		chkAb35di = new sam.cliente.swing.kernel.componentes.CheckBox();
		labelAb35tab = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb35tab = new TextFieldNavegacao();
		lblTab = new sam.cliente.swing.kernel.componentes.Label();
		label15 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb23hp = new TextFieldNavegacao();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb18pcd = new TextFieldNavegacao();
		lblParam = new sam.cliente.swing.kernel.componentes.Label();
		scrollPane1 = new ScrollPane();
		txtHPadrao = new TextArea();
		panel1 = new Panel();
		txtAb35str2 = new TextFieldString();
		lblAb35str2 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35str1 = new TextFieldString();
		lblAb35str1 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35str0 = new TextFieldString();
		lblAb35str0 = new sam.cliente.swing.kernel.componentes.Label();
		lblAb35vlr0 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35vlr0 = new TextFieldString();
		lblAb35vlr1 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35vlr1 = new TextFieldString();
		lblAb35vlr2 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35vlr2 = new TextFieldString();
		txtAb35dt2 = new TextFieldString();
		lblAb35dt2 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35dt1 = new TextFieldString();
		lblAb35dt1 = new sam.cliente.swing.kernel.componentes.Label();
		txtAb35dt0 = new TextFieldString();
		lblAb35dt0 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb35cc = new TextFieldNavegacao();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		lblAb20nome = new sam.cliente.swing.kernel.componentes.Label();
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so each component added below needs
		// its own setBounds call or it stays zero-sized and invisible.
		contentPane.setLayout(null);
		//---- lblAb35codigo ----
		lblAb35codigo.setText("C\u00f3digo");
		contentPane.add(lblAb35codigo);
		lblAb35codigo.setBounds(7, 11, 33, 14);
		// Codes are limited to two characters, and this limit interacts with the unique-key query
		// built in getWhereValidacaoUniqueKey.
		txtAb35codigo.setMaxLength(2);
		txtAb35codigo.setPattern('U');
		// Leaving the code field runs the duplicate check right away, without waiting for the
		// record to be saved.
		txtAb35codigo.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAb35codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb35codigo);
		txtAb35codigo.setBounds(43, 4, 22, 21);
		//---- lblAb35descr ----
		lblAb35descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb35descr);
		lblAb35descr.setBounds(83, 11, 46, 14);
		txtAb35descr.setMaxLength(20);
		contentPane.add(txtAb35descr);
		txtAb35descr.setBounds(132, 4, 148, 21);
		
		chkAb35di.setText("Inativar");
		chkAb35di.setHorizontalAlignment(SwingConstants.RIGHT);
		// The caption and selection set here are only initial values, because exibirObjeto
		// rewrites both for every record shown.
		chkAb35di.setCheckDeInativacao(true);
		contentPane.add(chkAb35di);
		chkAb35di.setBounds(365, 7, 214, 18);
		//---- labelAb35tab ----
		labelAb35tab.setText("Tabela de Pre\u00e7o");
		contentPane.add(labelAb35tab);
		// Only the position is fixed here, and the width and height come from the label's own
		// preferred size.
		labelAb35tab.setBounds(new Rectangle(new Point(7, 43), labelAb35tab.getPreferredSize()));
		nvgAb35tab.setMaxLength(3);
		contentPane.add(nvgAb35tab);
		nvgAb35tab.setBounds(88, 37, 50, nvgAb35tab.getPreferredSize().height);
		//---- lblTab ----
		lblTab.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblTab);
		lblTab.setBounds(140, 37, 188, 20);
		//---- label15 ----
		label15.setText("Hist\u00f3rico Padr\u00e3o");
		label15.setVerticalAlignment(SwingConstants.BOTTOM);
		contentPane.add(label15);
		label15.setBounds(7, 110, 79, 20);
		
		nvgAb23hp.setMaxLength(5);
		contentPane.add(nvgAb23hp);
		nvgAb23hp.setBounds(88, 110, 69, 20);
		//---- label1 ----
		label1.setText("PCD");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 91), label1.getPreferredSize()));
		
		nvgAb18pcd.setMaxLength(5);
		contentPane.add(nvgAb18pcd);
		nvgAb18pcd.setBounds(88, 85, 69, 20);
		
		lblParam.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblParam);
		lblParam.setBounds(159, 85, 422, 20);
		//======== scrollPane1 ========
		{
			// The text area receives ab23redacao through controleAb23hp, and the scroll pane keeps
			// long text inside the fixed 418x86 box.
			scrollPane1.setViewportView(txtHPadrao);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(162, 110, 418, 86);
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Nome Campos Livres", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			// Coordinates inside panel1 are relative to the panel and form three columns at x = 7,
			// 130 and 255, with field rows at y = 29, 69 and 107.
			txtAb35str2.setMaxLength(15);
			panel1.add(txtAb35str2);
			txtAb35str2.setBounds(7, 107, 113, 21);
			//---- lblAb35str2 ----
			lblAb35str2.setText("Texto 2");
			panel1.add(lblAb35str2);
			lblAb35str2.setBounds(7, 92, 108, 14);
			txtAb35str1.setMaxLength(15);
			panel1.add(txtAb35str1);
			txtAb35str1.setBounds(7, 69, 113, 21);
			//---- lblAb35str1 ----
			lblAb35str1.setText("Texto 1");
			panel1.add(lblAb35str1);
			lblAb35str1.setBounds(7, 54, 108, 14);
			txtAb35str0.setMaxLength(15);
			panel1.add(txtAb35str0);
			txtAb35str0.setBounds(7, 29, 113, 21);
			//---- lblAb35str0 ----
			lblAb35str0.setText("Texto 0");
			panel1.add(lblAb35str0);
			lblAb35str0.setBounds(7, 14, 108, 14);
			//---- lblAb35vlr0 ----
			lblAb35vlr0.setText("Valor 0");
			panel1.add(lblAb35vlr0);
			lblAb35vlr0.setBounds(130, 14, 101, 14);
			txtAb35vlr0.setMaxLength(15);
			panel1.add(txtAb35vlr0);
			txtAb35vlr0.setBounds(130, 29, 113, 21);
			//---- lblAb35vlr1 ----
			lblAb35vlr1.setText("Valor 1");
			panel1.add(lblAb35vlr1);
			lblAb35vlr1.setBounds(130, 54, 101, 14);
			txtAb35vlr1.setMaxLength(15);
			panel1.add(txtAb35vlr1);
			txtAb35vlr1.setBounds(130, 69, 113, 21);
			//---- lblAb35vlr2 ----
			lblAb35vlr2.setText("Valor 2");
			panel1.add(lblAb35vlr2);
			lblAb35vlr2.setBounds(130, 92, 101, 14);
			txtAb35vlr2.setMaxLength(15);
			panel1.add(txtAb35vlr2);
			txtAb35vlr2.setBounds(130, 107, 113, 21);
			txtAb35dt2.setMaxLength(15);
			panel1.add(txtAb35dt2);
			txtAb35dt2.setBounds(255, 107, 113, 21);
			//---- lblAb35dt2 ----
			lblAb35dt2.setText("Data 2");
			panel1.add(lblAb35dt2);
			lblAb35dt2.setBounds(255, 92, 99, 14);
			txtAb35dt1.setMaxLength(15);
			panel1.add(txtAb35dt1);
			txtAb35dt1.setBounds(255, 69, 113, 21);
			//---- lblAb35dt1 ----
			lblAb35dt1.setText("Data 1");
			panel1.add(lblAb35dt1);
			lblAb35dt1.setBounds(255, 54, 99, 14);
			txtAb35dt0.setMaxLength(15);
			panel1.add(txtAb35dt0);
			txtAb35dt0.setBounds(255, 29, 113, 21);
			//---- lblAb35dt0 ----
			lblAb35dt0.setText("Data 0");
			panel1.add(lblAb35dt0);
			lblAb35dt0.setBounds(255, 14, 99, 14);
			
			{ // compute preferred size
				// Finds the farthest right and bottom edges of the children, then adds only the
				// right and bottom insets, since the child bounds already include the left and top
				// offsets. For example, the Data fields end at 255+113 = 368 wide and 107+21 = 128
				// high before the insets are added.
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
		// The explicit bounds of 376x133 decide what is shown in the null layout, whatever
		// preferred size was computed above.
		panel1.setBounds(3, 200, 376, 133);
		
		nvgAb35cc.setMaxLength(7);
		contentPane.add(nvgAb35cc);
		nvgAb35cc.setBounds(88, 61, 88, 20);
		//---- label2 ----
		label2.setText("Centro de Custo");
		contentPane.add(label2);
		label2.setBounds(7, 67, 79, 14);
		
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(178, 61, 403, 20);
		
		{ // compute preferred size
			// Same calculation for the whole window. The widest edges come from lblParam and
			// lblAb20nome at 159+422 = 178+403 = 581, and the lowest edge comes from panel1 at
			// 200+133 = 333. pack() relies on this size because a null layout reports none.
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
		// Packing comes before positioning so the window is centered on the owner using its final
		// size.
		pack();
		setLocationRelativeTo(getOwner());
		//####### CONTROLES ########
		controleAb35tab = new ControleDeNavegacao(Ab60.class);
		controleAb35tab.adicionaComponente(nvgAb35tab, "ab60codigo");
		controleAb35tab.adicionaComponente(lblTab, "ab60descr");
		
		controleAb23hp = new ControleDeNavegacao(Ab23.class);
		controleAb23hp.adicionaComponente(nvgAb23hp, "ab23codigo");
		controleAb23hp.adicionaComponente(txtHPadrao, "ab23redacao");
		
		controleAb18pcd = new ControleDeNavegacao(Ab18.class);
		controleAb18pcd.adicionaComponente(nvgAb18pcd, "ab18codigo");
		controleAb18pcd.adicionaComponente(lblParam, "ab18descr");
		
		controleAb35cc = new ControleDeNavegacao(Ab20.class);
		controleAb35cc.adicionaComponente(nvgAb35cc, "ab20codigo");
		controleAb35cc.adicionaComponente(lblAb20nome, "ab20nome");
		
		//Seta o componente para o foco default.
		setComponenteFocoDefault(txtAb35codigo);
		//Define a ordem de foco do form
		setFocusOrder(txtAb35codigo
			,txtAb35descr
			,nvgAb35tab
			,nvgAb35cc
			,nvgAb18pcd
			,nvgAb23hp
			,txtAb35str0
			,txtAb35str1
			,txtAb35str2
			,txtAb35vlr0
			,txtAb35vlr1
			,txtAb35vlr2
			,txtAb35dt0
			,txtAb35dt1
			,txtAb35dt2
		);
	}
	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		// Any other EntidadeMultitec subtype makes this cast throw ClassCastException.
		Ab35 ab35 = (Ab35) vo;
		
		txtAb35codigo.setValor(ab35.getAb35codigo());
		txtAb35descr .setValor(ab35.getAb35descr());
		// A missing related entity passes a null id, which resets that controller instead of
		// leaving the previous record's value.
		controleAb35tab.setObjetoIdTextFieldNavegacao(ab35.getAb60() == null ? null : ab35.getAb60().getAb60id());
		controleAb23hp.setObjetoIdTextFieldNavegacao ( ab35.getAb23 () == null ? null :  ab35.getAb23 ().getAb23id() );
		controleAb18pcd.setObjetoIdTextFieldNavegacao( ab35.getAb18 () == null ? null :  ab35.getAb18 ().getAb18id() );
		controleAb35cc.setObjetoIdTextFieldNavegacao ( ab35.getAb20 () == null ? null :  ab35.getAb20 ().getAb20id () );
		txtAb35str0.setValor( ab35.getAb35str0() );
		txtAb35str1.setValor( ab35.getAb35str1() );
		txtAb35str2.setValor( ab35.getAb35str2() );
		txtAb35vlr0.setValor( ab35.getAb35vlr0() );
		txtAb35vlr1.setValor( ab35.getAb35vlr1() );
		txtAb35vlr2.setValor( ab35.getAb35vlr2() );
		txtAb35dt0.setValor( ab35.getAb35dt0() );
		txtAb35dt1.setValor( ab35.getAb35dt1() );
		txtAb35dt2.setValor( ab35.getAb35dt2() );
		// The level value comes from the inherited txtNivel, which comporObjeto reads back as an
		// Integer.
		txtNivel.setValor(ab35.getAb35nv());
		
		// A stored inactivation date selects the box and shows the date as day/month/four-digit
		// year in the caption. With no date the box is cleared and the caption returns to the
		// plain label.
		if (ab35.getAb35di() != null) {
			final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			chkAb35di.setText("Inativado em: " + sdf.format(ab35.getAb35di()));
			chkAb35di.setSelected(true);
		} else {
			chkAb35di.setText("Inativar");
			chkAb35di.setSelected(false);
		}
	}
	
@Override
	
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		// getObjeto gives the Ab20 currently resolved by the cost-center field, or null when the
		// field is empty, in which case no check runs. A four-character code fails the length
		// check, while a seven-character code passes. The second argument names the field the
		// error belongs to.
		Ab20 ab20cc = (Ab20) controleAb35cc.getObjeto();
		if (ab20cc != null && ab20cc.getAb20codigo().length() < 7) {
			throw new ValidacaoCadastroException("O centro de custo informado não pode ser grupo.", "ab35cc");
		}
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		final Ab35 ab35 = (Ab35) vo;
		
		// Every field is written unconditionally, so an empty field overwrites whatever value the
		// record had before.
		ab35.setAb35codigo( txtAb35codigo.getValorString() );
		ab35.setAb35descr( txtAb35descr.getValorString() );
		ab35.setAb60( (Ab60) controleAb35tab.getObjeto());
		ab35.setAb18( (Ab18) controleAb18pcd.getObjeto());
		ab35.setAb23( (Ab23) controleAb23hp.getObjeto());
		ab35.setAb20( (Ab20) controleAb35cc.getObjeto());
		ab35.setAb35str0( txtAb35str0.getValorString() );
		ab35.setAb35str1( txtAb35str1.getValorString() );
		ab35.setAb35str2( txtAb35str2.getValorString() );
		ab35.setAb35vlr0( txtAb35vlr0.getValorString() );
		ab35.setAb35vlr1( txtAb35vlr1.getValorString() );
		ab35.setAb35vlr2( txtAb35vlr2.getValorString() );
		ab35.setAb35dt0( txtAb35dt0.getValorString() );
		ab35.setAb35dt1( txtAb35dt1.getValorString() );
		ab35.setAb35dt2( txtAb35dt2.getValorString() );
		// The central company is looked up from the system variables using the name the entity
		// itself reports.
		ab35.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab35.getNomeEmpCentralizadora()));
		// The last-change stamp comes from TelaCadastro and is not read from any field on this
		// form.
		ab35.setAb35du(super.getDataUsrUltimaAlteracao());
		ab35.setAb35nv((txtNivel.getValorInteger()));
		
		// An insert ("i") or an unchecked box always clears the date. A checked box keeps an
		// existing date and sets the current time only when none is stored, so re-saving an
		// inactive record does not move its original inactivation date.
		if (super.getOperacao().equals("i") || !chkAb35di.isSelected()) {
			ab35.setAb35di(null);
		}
		else {
			if (ab35.getAb35di() == null) {
				ab35.setAb35di(new Date());
			}
		}		
	}
	private void txtAb35codigoFocusLost(FocusEvent e) {
		// The FocusEvent is not used; only the query built from the current code matters.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	/**
	 * Implementação da validação de campos únicos.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code is replaced with an empty string, so the bound parameter is never null.
		final String codigo = (txtAb35codigo.getValorString() != null ? txtAb35codigo.getValorString() : "");
		// Only the column side is upper-cased, and the default filter for Ab35 under
		// getIdClientServer() is appended after AND.
		final String where = "UPPER(ab35codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab35.class, getIdClientServer());
		
		// The parameter name must match the :codigo placeholder in the where text above.
		return ParametrosWhere.createWhere(where, "codigo", codigo);
	}
	/**
	 * These accessors return references to the live components, not copies, so changes made
	 * through them appear on the screen at once.
	 */
	public TextFieldString getTxtAb35codigo() {
		return txtAb35codigo;
	}
	public TextFieldString getTxtAb35descr() {
		return txtAb35descr;
	}
	public TextFieldNavegacao getNvgAb35tab() {
		return nvgAb35tab;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public TextFieldNavegacao getNvgAb35cc() {
		return nvgAb35cc;
	}
	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}
	public sam.cliente.swing.kernel.componentes.Label getLblAb20nome() {
		return lblAb20nome;
	}
	public TextFieldString getTxtAb35str0() {
		return txtAb35str0;
	}
	public TextFieldString getTxtAb35str1() {
		return txtAb35str1;
	}
	public TextFieldString getTxtAb35str2() {
		return txtAb35str2;
	}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkAb35di() {
		return chkAb35di;
	}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb35tab() {
		return labelAb35tab;
	}
	public Label getLblAb35codigo() {
	
		return lblAb35codigo;
	}
	public Label getLblAb35descr() {
	
		return lblAb35descr;
	}
	public Label getLblAb35dt0() {
	
		return lblAb35dt0;
	}
	public Label getLblAb35dt1() {
	
		return lblAb35dt1;
	}
	public Label getLblAb35dt2() {
	
		return lblAb35dt2;
	}
	public Label getLblAb35str0() {
	
		return lblAb35str0;
	}
	public Label getLblAb35str1() {
	
		return lblAb35str1;
	}
	public Label getLblAb35str2() {
	
		return lblAb35str2;
	}
	public Label getLblAb35vlr0() {
	
		return lblAb35vlr0;
	}
	public Label getLblAb35vlr1() {
	
		return lblAb35vlr1;
	}
	public Label getLblAb35vlr2() {
	
		return lblAb35vlr2;
	}
	public Label getLblTab() {
	
		return lblTab;
	}
	public TextFieldString getTxtAb35dt0() {
	
		return txtAb35dt0;
	}
	public TextFieldString getTxtAb35dt1() {
	
		return txtAb35dt1;
	}
	public TextFieldString getTxtAb35dt2() {
	
		return txtAb35dt2;
	}
	public TextFieldString getTxtAb35vlr0() {
	
		return txtAb35vlr0;
	}
	public TextFieldString getTxtAb35vlr1() {
	
		return txtAb35vlr1;
	}
	public TextFieldString getTxtAb35vlr2() {
	
		return txtAb35vlr2;
	}
	public Label getLabel1() {
	
		return label1;
	}
	public Label getLabel15() {
	
		return label15;
	}
	/**
	 * controleAb18pcd writes ab18descr into this label, so text set through this accessor is
	 * replaced on the next lookup.
	 */
	public Label getLblParam() {
	
		return lblParam;
	}
	public TextFieldNavegacao getNvgAb18pcd() {
	
		return nvgAb18pcd;
	}
	public TextFieldNavegacao getNvgAb23hp() {
	
		return nvgAb23hp;
	}
	/**
	 * controleAb23hp fills this area with ab23redacao whenever the historical code resolves,
	 * replacing anything typed into it.
	 */
	public TextArea getTxtHPadrao() {
	
		return txtHPadrao;
	}

	
}
