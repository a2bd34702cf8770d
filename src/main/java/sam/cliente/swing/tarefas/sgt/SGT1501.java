/*
 * Edits one Ed31 record in a dialog whose constructor hands a new Ed31 to TelaCadastro and then
 * builds every widget. windowLoad fills the nature combo from Aa131 legend rows, exibirObjeto
 * copies a record's fields into the widgets, and comporObjeto copies them back, adding the
 * centralizing company, the last-change value and the level from the inherited txtNivel field. The
 * two copy methods mirror each other: the cumulative flag and the declarant radio pair are stored
 * as 0/1 integers, and the nature code goes through the combo's leading text with width 2 in both
 * directions. The get methods only return widgets.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.sgt.Ed31;

public class SGT1501 extends TelaCadastro {

	/**
	 * Widget fields are created in initComponents, not where they are declared, so they stay null
	 * until the constructor has called it.
	 */
	private sam.cliente.swing.kernel.componentes.Label label1;
    private TextFieldData txtEd31data;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private ComboBox cmbEd31indNat;
    private sam.cliente.swing.kernel.componentes.Panel panel1;
    private RadioButton rdoBeneficiario;
    private RadioButton rdoResponsavel;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private CheckBox chkEd31cumulativa;
    private sam.cliente.swing.kernel.componentes.Label label8;
    private TextFieldString txtEd31cnpj;
    private TextFieldString txtEd31codReceita;
    private sam.cliente.swing.kernel.componentes.Panel panel3;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private TextFieldDecimal txtEd31valor;
    private TextFieldDecimal txtEd31bc;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private TextFieldDecimal txtEd31pis;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private TextFieldDecimal txtEd31cofins;
    /**
     * Read only by windowLoad and assigned near the end of initComponents, so windowLoad depends
     * on initComponents having run first.
     */
    private Aa131DAO aa131Dao;

	/**
	 * The new Ed31 goes to the base class before any widget exists; initComponents runs last, so
	 * every field is set once the constructor returns.
	 */
	public SGT1501(Frame owner) {
		super(owner, new Ed31());
        setTitle("SGT1501 - Contribui\u00e7\u00e3o Retida na Fonte (F600)");
        initComponents();
	}

	/**
	 * Places each widget at fixed pixel coordinates, derives panel and content-pane sizes from the
	 * children's bounds, packs and centers the dialog, then groups the radio buttons, fetches the
	 * DAO and sets default focus and tab order.
	 */
	protected void initComponents() {

        label1 = new sam.cliente.swing.kernel.componentes.Label();
        txtEd31data = new TextFieldData();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        cmbEd31indNat = new ComboBox();
        panel1 = new sam.cliente.swing.kernel.componentes.Panel();
        rdoBeneficiario = new RadioButton();
        rdoResponsavel = new RadioButton();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        chkEd31cumulativa = new CheckBox();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        txtEd31cnpj = new TextFieldString();
        txtEd31codReceita = new TextFieldString();
        panel3 = new sam.cliente.swing.kernel.componentes.Panel();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        txtEd31valor = new TextFieldDecimal();
        txtEd31bc = new TextFieldDecimal();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        txtEd31pis = new TextFieldDecimal();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        txtEd31cofins = new TextFieldDecimal();

        Container contentPane = getContentPane();
        // With no layout manager every child needs its own setBounds call, otherwise it keeps a
        // zero size and never shows.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Data");
        contentPane.add(label1);
        // Labels are placed 7 pixels below the top of their fields (12 against 5), a pattern
        // repeated across this form.
        label1.setBounds(new Rectangle(new Point(5, 12), label1.getPreferredSize()));
        contentPane.add(txtEd31data);
        txtEd31data.setBounds(31, 5, 99, txtEd31data.getPreferredSize().height);

        //---- label2 ----
        label2.setText("Indicador de natureza");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(146, 12), label2.getPreferredSize()));
        contentPane.add(cmbEd31indNat);
        cmbEd31indNat.setBounds(257, 5, 331, cmbEd31indNat.getPreferredSize().height);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Declarante"));
            panel1.setLayout(null);

            //---- rdoBeneficiario ----
            rdoBeneficiario.setText("Benefici\u00e1rio");
            rdoBeneficiario.setSelectDefault(true);
            // The form opens with Beneficiário on, so a new record is saved with declarant 0
            // unless the user picks Responsável.
            rdoBeneficiario.setSelected(true);
            panel1.add(rdoBeneficiario);
            rdoBeneficiario.setBounds(new Rectangle(new Point(8, 15), rdoBeneficiario.getPreferredSize()));

            //---- rdoResponsavel ----
            rdoResponsavel.setText("Respons\u00e1vel");
            panel1.add(rdoResponsavel);
            rdoResponsavel.setBounds(new Rectangle(new Point(102, 15), rdoResponsavel.getPreferredSize()));

            { // compute preferred size
                // The preferred size is the farthest right and bottom edge of any child plus the
                // right and bottom insets; for example, Responsável at x 102 gives a width of 102
                // plus its preferred width plus the border's right inset. Left and top insets are
                // not added because the child coordinates are measured from the panel's outer
                // edge.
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
        panel1.setBounds(246, 32, 189, 38);

        //---- label7 ----
        label7.setText("C\u00f3digo da receita");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(247, 111), label7.getPreferredSize()));

        //---- chkEd31cumulativa ----
        chkEd31cumulativa.setText("Receita de natureza cumulativa");
        contentPane.add(chkEd31cumulativa);
        chkEd31cumulativa.setBounds(new Rectangle(new Point(247, 132), chkEd31cumulativa.getPreferredSize()));

        //---- label8 ----
        label8.setText("CNPJ benefici\u00e1rio/respons\u00e1vel");
        contentPane.add(label8);
        label8.setBounds(new Rectangle(new Point(440, 32), label8.getPreferredSize()));

        //---- txtEd31cnpj ----
        txtEd31cnpj.setMaxLength(18);
        contentPane.add(txtEd31cnpj);
        txtEd31cnpj.setBounds(440, 47, 133, txtEd31cnpj.getPreferredSize().height);

        //---- txtEd31codReceita ----
        txtEd31codReceita.setMaxLength(4);
        contentPane.add(txtEd31codReceita);
        txtEd31codReceita.setBounds(333, 104, 35, txtEd31codReceita.getPreferredSize().height);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder("Valores"));
            panel3.setLayout(null);

            //---- label4 ----
            label4.setText("Valor retido/recolhido");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(9, 21), label4.getPreferredSize()));
            panel3.add(txtEd31valor);
            txtEd31valor.setBounds(114, 14, 116, txtEd31valor.getPreferredSize().height);
            panel3.add(txtEd31bc);
            txtEd31bc.setBounds(114, 40, 116, txtEd31bc.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Base de c\u00e1lculo");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(9, 47), label3.getPreferredSize()));

            //---- label5 ----
            label5.setText("Pis");
            panel3.add(label5);
            label5.setBounds(new Rectangle(new Point(9, 73), label5.getPreferredSize()));
            panel3.add(txtEd31pis);
            txtEd31pis.setBounds(114, 66, 116, txtEd31pis.getPreferredSize().height);

            //---- label6 ----
            label6.setText("Cofins");
            panel3.add(label6);
            label6.setBounds(new Rectangle(new Point(9, 99), label6.getPreferredSize()));
            panel3.add(txtEd31cofins);
            txtEd31cofins.setBounds(114, 92, 116, txtEd31cofins.getPreferredSize().height);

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
        panel3.setBounds(3, 32, 238, 121);

        { // compute preferred size
            // This block must run after the last child is placed; a widget added below it would
            // not count toward the size and would fall outside the packed window.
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
        // pack() sizes the dialog from the content-pane preferred size set just above, because a
        // null layout computes none itself.
        pack();
        setLocationRelativeTo(getOwner());
		
		// The group makes the two buttons mutually exclusive, which lets exibirObjeto and
		// comporObjeto treat the declarant as one 0/1 value.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoBeneficiario);
		group.add(rdoResponsavel);
		
		aa131Dao = RootDAO.factory.getAa131DAO();

		txtEd31data.setExibeDefault(true);
		super.setComponenteFocoDefault(txtEd31data);
        // Tab order follows data entry rather than screen position: date, nature, the four values,
        // then declarant, CNPJ, revenue code and the cumulative box.
        super.setFocusOrder(txtEd31data, cmbEd31indNat, txtEd31valor, txtEd31bc, txtEd31pis, txtEd31cofins, rdoBeneficiario, rdoResponsavel, txtEd31cnpj, txtEd31codReceita, chkEd31cumulativa);
	}

	@Override
	protected void windowLoad() {
		// Loads the legend rows under the name ed31indnat; exibirObjeto can only preselect an
		// entry that was loaded here.
		cmbEd31indNat.addItens(aa131Dao.findLegendaByNome("ed31indnat"));
	}

	@Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
		// Any argument that is not an Ed31 throws ClassCastException here.
		Ed31 multitec31 = (Ed31) multitec;

		txtEd31data.setValor(multitec31.getEd31data());
		// Selects the entry whose leading text matches the stored code, using width 2;
		// comporObjeto reads the code back with the same width, so the two arguments must change
		// together.
		cmbEd31indNat.setSelectedByStartText(multitec31.getEd31indnat(), 2);
		txtEd31bc.setValor(multitec31.getEd31bc());
		txtEd31valor.setValor(multitec31.getEd31valor());
		txtEd31codReceita.setValor(multitec31.getEd31codreceita());
		// Only a value equal to Integer 1 ticks the box, and 0 or any other value leaves it clear;
		// a null value throws on the equals call.
		chkEd31cumulativa.setSelected(multitec31.getEd31cumulativa().equals(1));
		txtEd31cnpj.setValor(multitec31.getEd31cnpj());
		txtEd31pis.setValor(multitec31.getEd31pis());
		txtEd31cofins.setValor(multitec31.getEd31cofins());
		// Declarant 0 selects Beneficiário and 1 selects Responsável, the same mapping
		// comporObjeto writes back.
		rdoBeneficiario.setSelected(multitec31.getEd31declarante().equals(0));
		rdoResponsavel.setSelected(multitec31.getEd31declarante().equals(1));    
		
		// The level is shown in the inherited txtNivel field and read back from it in
		// comporObjeto.
		txtNivel.setValor(multitec31.getEd31nv());
    }

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ed31 multitec31 = (Ed31) multitec;
		
		multitec31.setEd31data(txtEd31data.getValorDate());
		// The nature code is the number at the start of the selected entry, read with the same
		// width 2 that exibirObjeto uses to select it.
		multitec31.setEd31indnat(cmbEd31indNat.getStartNumber(2));
		multitec31.setEd31bc(txtEd31bc.getValorDecimal());
		multitec31.setEd31valor(txtEd31valor.getValorDecimal());
		multitec31.setEd31codreceita(txtEd31codReceita.getValorString());
		// Stores 1 when ticked and 0 otherwise, the reverse of the check in exibirObjeto.
		multitec31.setEd31cumulativa(chkEd31cumulativa.isSelected() ? 1 : 0);
		multitec31.setEd31cnpj(txtEd31cnpj.getValorString());
		multitec31.setEd31pis(txtEd31pis.getValorDecimal());
		multitec31.setEd31cofins(txtEd31cofins.getValorDecimal());
		// Any state other than Beneficiário being on is saved as 1, so the stored declarant is
		// always 0 or 1.
		multitec31.setEd31declarante(rdoBeneficiario.isSelected() ? 0 : 1);
		// The company is looked up through the system variables from the record's own
		// centralizing-company name, not from any field on this form.
		multitec31.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(multitec31.getNomeEmpCentralizadora())); 
		// Each time the record is composed it gets the value returned by
		// getDataUsrUltimaAlteracao.
		multitec31.setEd31du(super.getDataUsrUltimaAlteracao());
		
		multitec31.setEd31nv(txtNivel.getValorInteger());
    }

    /**
     * Getters hand out the live widget objects themselves, so callers read and change the form
     * directly.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel1() {
        return label1;
    }


    public TextFieldData getTxtEd31data() {
        return txtEd31data;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel2() {
        return label2;
    }

    public ComboBox getCmbEd31indNat() {
        return cmbEd31indNat;
    }


    public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoBeneficiario() {
        return rdoBeneficiario;
    }

    public RadioButton getRdoResponsavel() {
        return rdoResponsavel;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel7() {
        return label7;
    }

    public CheckBox getChkEd31cumulativa() {
        return chkEd31cumulativa;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel8() {
        return label8;
    }

    public TextFieldString getTxtEd31cnpj() {
        return txtEd31cnpj;
    }

    public TextFieldString getTxtEd31codReceita() {
        return txtEd31codReceita;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
        return panel3;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel4() {
        return label4;
    }

    public TextFieldDecimal getTxtEd31valor() {
        return txtEd31valor;
    }

    public TextFieldDecimal getTxtEd31bc() {
        return txtEd31bc;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel3() {
        return label3;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel5() {
        return label5;
    }

    public TextFieldDecimal getTxtEd31pis() {
        return txtEd31pis;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel6() {
        return label6;
    }

    /**
     * Returns the field from which comporObjeto takes the Cofins value.
     */
    public TextFieldDecimal getTxtEd31cofins() {
        return txtEd31cofins;
    }


}
