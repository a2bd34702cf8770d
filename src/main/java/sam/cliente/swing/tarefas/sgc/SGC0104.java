/*
 * Edits Eb11 explanatory notes, each with a month/year, a group picked from the "eb11grupo"
 * legend, a title and a text. comporObjeto copies the fields into the entity and builds the key
 * from the four-digit year, a two-digit month and a two-digit group number. executaSalvar lets the
 * base class save first, then appends the new id as twelve digits and saves again. For March and
 * group 5, the key is the year followed by "0305". For id 42, it then gets "000000000042"
 * appended.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.JScrollPane;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb11DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.sgc.Eb11;

public class SGC0104 extends TelaCadastro {
	private TextFieldString txtEb11titulo;
	private Label lblEb11titulo;
	private ComboBox cmbEb11grupo;
	private Label lblEb11grupo;
	private Label lblEb11ano;
	private TextFieldData txtMesAno;
	private ScrollPane scrollPane1;
	private TextArea txtEb11texto;
	private Aa131DAO aa131dao;
	
	public SGC0104(Frame frame) {
		super(frame, new Eb11());
		setTitle("SGC0104 - Notas Explicativas");
		initComponents();
	}
	

	protected void initComponents() {
		
		txtEb11titulo = new TextFieldString();
		lblEb11titulo = new Label();
		cmbEb11grupo = new ComboBox();
		lblEb11grupo = new Label();
		lblEb11ano = new Label();
		txtMesAno = new TextFieldData();
		scrollPane1 = new ScrollPane();
		txtEb11texto = new TextArea();
		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		
		//---- txtEb11titulo ----
		txtEb11titulo.setMaxLength(100);
		contentPane.add(txtEb11titulo);
		txtEb11titulo.setBounds(5, 60, 708, 21);
		
		//---- lblEb11titulo ----
		lblEb11titulo.setText("Título da nota explicativa");
		contentPane.add(lblEb11titulo);
		lblEb11titulo.setBounds(5, 45, 120, 14);
		contentPane.add(cmbEb11grupo);
		cmbEb11grupo.setBounds(96, 18, 617, 21);
		
		//---- lblEb11grupo ----
		lblEb11grupo.setText("Grupo de notas explicativas");
		contentPane.add(lblEb11grupo);
		lblEb11grupo.setBounds(96, 2, 133, 14);
		
		//---- lblEb11ano ----
		lblEb11ano.setText("Mês/Ano");
		contentPane.add(lblEb11ano);
		lblEb11ano.setBounds(5, 2, 61, 14);
		contentPane.add(txtMesAno);
		txtMesAno.setBounds(new Rectangle(new Point(4, 19), txtMesAno.getPreferredSize()));
		
		//======== scrollPane1 ========
		scrollPane1.setViewportView(txtEb11texto);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 86, 708, 325);
		
		// compute preferred size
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
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		txtMesAno.setPattern(2);
		txtMesAno.setExibeDefault(true);
		// The level field is enabled here, and comporObjeto reads it into eb11nv.
		txtNivel.setHabilitado(true);

		super.setComponenteFocoDefault(txtMesAno);
		super.setFocusOrder(
			txtMesAno,
			cmbEb11grupo,
			txtEb11titulo,
			txtEb11texto);
	}
	
	/**
	 * The DAO is fetched here and used to fill the group combo with the legend items.
	 */
	protected void windowLoad() {
		aa131dao = RootDAO.factory.getAa131DAO();
		cmbEb11grupo.addItens(
			aa131dao.findLegendaByNome("eb11grupo"));
	}
	
	/**
	 * The date field is given day 1 with the stored month and year. The group is selected by
	 * matching the start of an item's text against the stored group number.
	 */
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Eb11 eb = (Eb11)objeto;
		txtMesAno.setValor(
			"1/" + 
			eb.getEb11mes() + 
			"/" + 
			eb.getEb11ano());
		cmbEb11grupo.setSelectedByStartText(
			eb.getEb11grupo(), 2);
		txtEb11titulo.setValor(eb.getEb11titulo());
		txtEb11texto.setValor(eb.getEb11texto());
		txtNivel.setValor(eb.getEb11nv());
	}
	
	/**
	 * Calendar.MONTH is zero-based, hence the +1 both in the key and in eb11mes. The group number
	 * comes from the start of the selected combo item, and DecimalFormat("00") pads it, so group 5
	 * becomes "05".
	 */
	protected void comporObjeto(EntidadeMultitec objeto) throws
		ThreadCanceladaException {
		Eb11 eb = (Eb11)objeto;
		DecimalFormat dec = new DecimalFormat("00");
		eb.setEb11chave(
			(txtMesAno.getValorCalendar().get(Calendar.YEAR)) +
			(dec.format(txtMesAno.getValorCalendar().get(Calendar.MONTH)+1)) +
			(dec.format(cmbEb11grupo.getStartNumber(2))));
		eb.setEb11ano(
			txtMesAno.getValorCalendar().get(Calendar.YEAR));
		eb.setEb11mes(
				txtMesAno.getValorCalendar().get(Calendar.MONTH)+1);
		eb.setEb11grupo(
			cmbEb11grupo.getStartNumber(2));
		eb.setEb11titulo(
			txtEb11titulo.getValorString());
		eb.setEb11texto(
			txtEb11texto.getValorString());
		eb.setAa65(
			super.getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()));
		eb.setEb11du(
			super.getDataUsrUltimaAlteracao());
		eb.setEb11nv(txtNivel.getValorInteger());
	}

	/**
	 * The id only exists after the base save, so the key is completed afterwards and the entity
	 * saved a second time. Each call appends twelve more digits to whatever key the entity holds
	 * at that moment.
	 */
	protected EntidadeMultitec executaSalvar() throws
		Exception, ThreadCanceladaException {
		Eb11 eb = (Eb11)super.executaSalvar();
		Eb11DAO eb11DAO = RootDAO.factory.getEb11DAO();
		DecimalFormat dec = new DecimalFormat("000000000000");
		eb.setEb11chave(eb.getEb11chave()+dec.format(eb.getEb11id()));
		eb11DAO.saveOrUpdate(eb);
		return eb;
	}

	public ComboBox getCmbEb11grupo() {
		return this.cmbEb11grupo;
	}

	public TextFieldString getTxtEb11titulo() {
		return this.txtEb11titulo;
	}

	public Label getLblEb11ano() {
		return this.lblEb11ano;
	}

	public Label getLblEb11grupo() {
		return this.lblEb11grupo;
	}

	public Label getLblEb11titulo() {
		return this.lblEb11titulo;
	}

	public JScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public TextArea getTxtEb11texto() {
		return this.txtEb11texto;
	}

	public TextFieldData getTxtMesAno() {
		return this.txtMesAno;
	}

}
