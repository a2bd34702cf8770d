/*
 * Edits one Ed32 record in a dialog built the same way as SGT1501: fixed-position widgets under
 * null layouts, a preferred size taken from the children's bounds, and a combo filled from Aa131
 * legend rows in windowLoad. The record stores its period as separate month and year integers, so
 * exibirObjeto builds a day-1 date from them for the date field and comporObjeto splits the
 * field's date back into year and month. The origin code uses the combo's leading text with width
 * 2 in both directions, cumulative is a 0/1 integer, and the company, last-change value and level
 * are filled as in SGT1501.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.sgt.Ed32;

public class SGT1502 extends TelaCadastro {

	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label2;
    private TextFieldData txtPeriodo;
    private ComboBox cmbEd32origem;
    private CheckBox chkEd32cumulativa;
    private TextFieldString txtEd32cnpj;
    private sam.cliente.swing.kernel.componentes.Panel panel3;
    private TextFieldDecimal txtEd32bc;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private TextFieldDecimal txtEd32pis;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private TextFieldDecimal txtEd32cofins;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private ScrollPane scrollPane1;
    private TextArea txtEd32complem;
    private sam.cliente.swing.kernel.componentes.Label label8;
	/**
	 * Read only by windowLoad and assigned near the end of initComponents, which the constructor
	 * runs.
	 */
	private Aa131DAO aa131Dao;

    /**
     * The new Ed32 reaches the base class before any widget is built; initComponents runs last.
     */
    public SGT1502(Frame owner) {
    	super(owner, new Ed32());
    	setTitle("SGT1502 - Deduções Diversas (F700)");
        initComponents();
    }

	protected void initComponents() {

		label1 = new sam.cliente.swing.kernel.componentes.Label();
		txtPeriodo = new TextFieldData();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		cmbEd32origem = new ComboBox();
		chkEd32cumulativa = new CheckBox();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		txtEd32cnpj = new TextFieldString();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		txtEd32bc = new TextFieldDecimal();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		txtEd32pis = new TextFieldDecimal();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		txtEd32cofins = new TextFieldDecimal();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		scrollPane1 = new ScrollPane();
		txtEd32complem = new TextArea();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("M\u00eas/Ano");
		contentPane.add(label1);
		// Unlike SGT1501, labels sit above their fields here (y 3 against y 17).
		label1.setBounds(new Rectangle(new Point(5, 3), label1.getPreferredSize()));
		contentPane.add(txtPeriodo);
		txtPeriodo.setBounds(5, 17, 84, txtPeriodo.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Origem");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(105, 3), label2.getPreferredSize()));
		contentPane.add(cmbEd32origem);
		cmbEd32origem.setBounds(105, 17, 322, cmbEd32origem.getPreferredSize().height);

		//---- chkEd32cumulativa ----
		chkEd32cumulativa.setText("Receita de natureza cumulativa");
		contentPane.add(chkEd32cumulativa);
		chkEd32cumulativa.setBounds(new Rectangle(new Point(246, 125), chkEd32cumulativa.getPreferredSize()));

		//---- label8 ----
		label8.setText("CNPJ relacionado \u00e0 opera\u00e7\u00e3o");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(438, 3), label8.getPreferredSize()));

		//---- txtEd32cnpj ----
		txtEd32cnpj.setMaxLength(18);
		contentPane.add(txtEd32cnpj);
		txtEd32cnpj.setBounds(438, 17, 140, txtEd32cnpj.getPreferredSize().height);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Valores"));
			panel3.setLayout(null);
			panel3.add(txtEd32bc);
			txtEd32bc.setBounds(114, 18, 116, txtEd32bc.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Base de c\u00e1lculo");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(9, 25), label3.getPreferredSize()));

			//---- label5 ----
			label5.setText("Pis");
			panel3.add(label5);
			label5.setBounds(new Rectangle(new Point(9, 51), label5.getPreferredSize()));
			panel3.add(txtEd32pis);
			txtEd32pis.setBounds(114, 44, 116, txtEd32pis.getPreferredSize().height);

			//---- label6 ----
			label6.setText("Cofins");
			panel3.add(label6);
			label6.setBounds(new Rectangle(new Point(9, 77), label6.getPreferredSize()));
			panel3.add(txtEd32cofins);
			txtEd32cofins.setBounds(114, 70, 116, txtEd32cofins.getPreferredSize().height);

			{ // compute preferred size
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
		}
		contentPane.add(panel3);
		panel3.setBounds(4, 44, 238, 100);

		//---- label4 ----
		label4.setText("Informa\u00e7\u00f5es complementares");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(247, 49), label4.getPreferredSize()));

		//======== scrollPane1 ========
		{
			// The complementary text is limited to 90 characters; the scroll pane, not the area,
			// receives the bounds on the content pane.
			txtEd32complem.setMaxLength(90);
			scrollPane1.setViewportView(txtEd32complem);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(246, 64, 332, 36);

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
		pack();
		setLocationRelativeTo(getOwner());
    	
		aa131Dao = RootDAO.factory.getAa131DAO();

    	txtPeriodo.setPattern(2);
		txtPeriodo.setExibeDefault(true);
    	super.setComponenteFocoDefault(txtPeriodo);
        // Tab order runs through period, origin, CNPJ, the three values, the complementary text
        // and finally the cumulative box.
        super.setFocusOrder(txtPeriodo, cmbEd32origem, txtEd32cnpj, txtEd32bc, txtEd32pis, txtEd32cofins, txtEd32complem, chkEd32cumulativa);
	}

	@Override
	protected void windowLoad() {
		// Loads the legend rows under the name ed32origem; exibirObjeto can only preselect an
		// entry that was loaded here.
		cmbEd32origem.addItens(aa131Dao.findLegendaByNome("ed32origem"));
	}

	@Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
		Ed32 ed32 = (Ed32) multitec;

		// Starts from the current date and time; only day, month and year are replaced below, so
		// the time of day stays as it was when the record is shown.
		Calendar calendar = new GregorianCalendar();
		// Day 1 keeps today's day number from rolling the date forward, since day 31 combined with
		// month 2 would otherwise be read leniently as a day in March.
		calendar.set(Calendar.DATE, 1);
		// Calendar months count from 0, so a stored month 3 becomes MONTH 2, which is March.
		calendar.set(Calendar.MONTH, ed32.getEd32mes() - 1);
		calendar.set(Calendar.YEAR, ed32.getEd32ano());

		txtPeriodo.setValor(calendar.getTime());
		// The same width 2 is used by getStartNumber in comporObjeto.
		cmbEd32origem.setSelectedByStartText(ed32.getEd32origem(), 2);
		// Only a value equal to Integer 1 ticks the box, and a null value throws on the equals
		// call.
		chkEd32cumulativa.setSelected(ed32.getEd32cumulativa().equals(1));
		txtEd32pis.setValor(ed32.getEd32pis());
		txtEd32cofins.setValor(ed32.getEd32cofins());
		txtEd32bc.setValor(ed32.getEd32bc());    
		txtEd32cnpj.setValor(ed32.getEd32cnpj());
		txtEd32complem.setValor(ed32.getEd32complem());
		
		txtNivel.setValor(ed32.getEd32nv());
    }

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {

		Ed32 ed32 = (Ed32) multitec;
		Calendar calendar = new GregorianCalendar();

		// Expects the period field to hold a date; only its year and month are kept.
		calendar.setTime(txtPeriodo.getValorDate());
		calendar.set(Calendar.DATE, 1);

		ed32.setEd32ano(calendar.get(Calendar.YEAR));
		// Adding 1 turns Calendar's zero-based month back into 1 to 12, so March, MONTH 2, is
		// stored as 3 and matches what exibirObjeto subtracts.
		ed32.setEd32mes(calendar.get(Calendar.MONTH) + 1);
		ed32.setEd32origem(cmbEd32origem.getStartNumber(2));
		// Stores 1 when ticked and 0 otherwise, the reverse of the check in exibirObjeto.
		ed32.setEd32cumulativa(chkEd32cumulativa.isSelected() ? 1 : 0);
		ed32.setEd32pis(txtEd32pis.getValorDecimal());
		ed32.setEd32cofins(txtEd32cofins.getValorDecimal());
		ed32.setEd32bc(txtEd32bc.getValorDecimal());
		ed32.setEd32cnpj(txtEd32cnpj.getValorString());
		ed32.setEd32complem(txtEd32complem.getValorString());
		// The company is looked up through the system variables from the record's own
		// centralizing-company name, not from a field on this form.
		ed32.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed32.getNomeEmpCentralizadora())); 
		ed32.setEd32du(super.getDataUsrUltimaAlteracao());
		
		// The level comes from the inherited txtNivel field that exibirObjeto fills.
		ed32.setEd32nv(txtNivel.getValorInteger());
    }

	/**
	 * Getters hand out the live widget objects themselves, so callers read and change the form
	 * directly.
	 */
	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public ComboBox getCmbEd32origem() {
		return cmbEd32origem;
	}

	public CheckBox getChkEd32cumulativa() {
		return chkEd32cumulativa;
	}
    
	public TextFieldString getTxtEd32cnpj() {
		return txtEd32cnpj;
	}
	
	public TextFieldDecimal getTxtEd32bc() {
		return txtEd32bc;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtEd32pis() {
		return txtEd32pis;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public TextFieldDecimal getTxtEd32cofins() {
		return txtEd32cofins;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the area whose text, at most 90 characters, comporObjeto stores as the complement.
	 */
	public TextArea getTxtEd32complem() {
		return txtEd32complem;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}
	
	public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
		return panel3;
	}
	
	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}


}
