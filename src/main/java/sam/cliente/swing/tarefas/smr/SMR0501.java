/*
 * A record screen for Be03 readings: a date and up to five integer readings per asset. windowLoad
 * reads the captions INDMED0 to INDMED4 from Ab01 settings into the indMed fields. operarTela then
 * shows a caption and enables its reading field only when that caption was found, and never while
 * the operation is "c". exibirObjeto copies an entity into the fields and comporObjeto copies the
 * fields back. validarRegistro sits between these and requires a leaf asset and at least one
 * non-zero reading. Leaving the date field checks the asset-plus-date unique key. Printing passes
 * the same captions to the report.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be03;

public class SMR0501 extends TelaCadastro {

	private Panel panel1;
	private Label lblIndMed0;
	private Label lblIndMed3;
	private Label lblIndMed4;
	private Label lblIndMed2;
	private Label lblIndMed1;
	private TextFieldInteger txtBe03med0;
	private TextFieldInteger txtBe03med1;
	private TextFieldInteger txtBe03med2;
	private TextFieldInteger txtBe03med3;
	private TextFieldInteger txtBe03med4;
	private Label lblBe01detalhe2;
	private TextFieldData txtBe03data;
	private Label labelBe20bem;
	private TextFieldNavegacao nvgBe03bem;
	private Label lblAb25nome;
	private Label labelBe20cc;
	private TextFieldNavegacao nvgBe03cc;
	private Label lblAb20nome;
	/**
	 * Assigned near the end of initComponents and used by windowLoad to read the caption settings.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Binds the asset field to Ab25, so choosing an asset also fills its name and the cost-centre
	 * code and name from the joined Ab20 row.
	 */
	private ControleDeNavegacao controleAb25;
	
	//variáveis do usuário
	private String indMed0 = null;
	private String indMed1 = null;
	private String indMed2 = null;
	private String indMed3 = null;
	private String indMed4 = null;
	
	/**
	 * Column entries are "field;caption", and filter entries add a third C or N flag. The INNER
	 * JOIN lists only readings that have an asset. The LEFT JOIN keeps assets that have no cost
	 * centre, with empty cost-centre columns.
	 */
	public SMR0501(Frame frame) {
		super(frame, new Be03(), 
				//colunas
				new String[] {"ab25codigo;Bem",
				"ab25nome;Nome",
				"ab20codigo;C. de Custo",
				"ab20nome;Nome C.Custo",
				"be03data;Data",
				"be03med0;Medição 0",
				"be03med1;Medição 1",
				"be03med2;Medição 2",
				"be03med3;Medição 3",
				"be03med4;Medição 4",
				"be03du;Data/Usuário Manutenção"},
				//campos do filtro
				new String[]{"ab25codigo;Bem;C",
				"ab25nome;Nome;N",
				"ab20codigo;C. de Custo;N",
				"ab20nome;Nome C.Custo;N",
				"be03data;Data;C",
				"be03med0;Medição 0;N",
				"be03med1;Medição 1;N",
				"be03med2;Medição 2;N",
				"be03med3;Medição 3;N",
				"be03med4;Medição 4;N",
				"be03du;Data/Usuário Manutenção;N"
				},
				"INNER JOIN AB25 ON ab25id = be03bem LEFT JOIN AB20 ON ab20id = ab25cc");
				
				
		super.setTitle("SMR0501 - Medições");
		initComponents();
		
	}
	
	protected void initComponents() {
		panel1 = new Panel();
		lblIndMed0 = new Label();
		lblIndMed3 = new Label();
		lblIndMed4 = new Label();
		lblIndMed2 = new Label();
		lblIndMed1 = new Label();
		txtBe03med0 = new TextFieldInteger();
		txtBe03med1 = new TextFieldInteger();
		txtBe03med2 = new TextFieldInteger();
		txtBe03med3 = new TextFieldInteger();
		txtBe03med4 = new TextFieldInteger();
		lblBe01detalhe2 = new Label();
		txtBe03data = new TextFieldData();
		labelBe20bem = new Label();
		nvgBe03bem = new TextFieldNavegacao();
		lblAb25nome = new Label();
		labelBe20cc = new Label();
		nvgBe03cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		panel1.setBorder(new TitledBorder(null, "Medi\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		// Each caption label starts as a single space; operarTela sets the real text.
		lblIndMed0.setText(" ");
		panel1.add(lblIndMed0);
		lblIndMed0.setBounds(5, 20, 90, lblIndMed0.getPreferredSize().height);
		lblIndMed3.setText(" ");
		panel1.add(lblIndMed3);
		lblIndMed3.setBounds(5, 45, 90, 14);
		lblIndMed4.setText(" ");
		// Labels in the second and third columns are right-aligned, so their text ends beside the
		// field that follows.
		lblIndMed4.setHorizontalAlignment(SwingConstants.RIGHT);
		panel1.add(lblIndMed4);
		lblIndMed4.setBounds(187, 45, 90, 14);
		lblIndMed2.setText(" ");
		lblIndMed2.setHorizontalAlignment(SwingConstants.RIGHT);
		panel1.add(lblIndMed2);
		lblIndMed2.setBounds(372, 20, 90, 14);
		lblIndMed1.setText(" ");
		lblIndMed1.setHorizontalAlignment(SwingConstants.RIGHT);
		panel1.add(lblIndMed1);
		lblIndMed1.setBounds(187, 20, 90, 14);
		// The cap of 999999999 allows at most nine digits, which still fits in an int (maximum
		// 2147483647). The fields form two rows: med0, med1 and med2 at y 15, then med3 and med4
		// at y 40.
		txtBe03med0.setMaxValue(999999999L);
		panel1.add(txtBe03med0);
		txtBe03med0.setBounds(97, 15, 71, txtBe03med0.getPreferredSize().height);
		txtBe03med1.setMaxValue(999999999L);
		panel1.add(txtBe03med1);
		txtBe03med1.setBounds(282, 15, 71, 19);
		txtBe03med2.setMaxValue(999999999L);
		panel1.add(txtBe03med2);
		txtBe03med2.setBounds(465, 15, 71, 19);
		txtBe03med3.setMaxValue(999999999L);
		panel1.add(txtBe03med3);
		txtBe03med3.setBounds(97, 40, 71, 19);
		txtBe03med4.setMaxValue(999999999L);
		panel1.add(txtBe03med4);
		txtBe03med4.setBounds(282, 40, 71, 19);
		// The panel's preferred size is computed the same way, for example width 465 + 71 = 536
		// from med2 plus insets. Under the null layout its real size comes from the setBounds call
		// below.
		Dimension preferredSize3 = new Dimension();
		for(int i0 = 0; i0 < panel1.getComponentCount(); i0++) {
			Rectangle bounds3 = panel1.getComponent(i0).getBounds();
			preferredSize3.width = Math.max(bounds3.x + bounds3.width, preferredSize3.width);
			preferredSize3.height = Math.max(bounds3.y + bounds3.height, preferredSize3.height);
		}
		Insets insets3 = panel1.getInsets();
		preferredSize3.width += insets3.right;
		preferredSize3.height += insets3.bottom;
		panel1.setMinimumSize(preferredSize3);
		panel1.setPreferredSize(preferredSize3);
		contentPane.add(panel1);
		panel1.setBounds(2, 87, 543, 69);
		lblBe01detalhe2.setText("Data");
		contentPane.add(lblBe01detalhe2);
		lblBe01detalhe2.setBounds(4, 61, 30, 14);
		// Losing focus on the date triggers the duplicate check for the current asset and date.
		txtBe03data.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtBe03dataFocusLost(e);
			}
		});
		contentPane.add(txtBe03data);
		txtBe03data.setBounds(71, 54, 99, txtBe03data.getPreferredSize().height);
		labelBe20bem.setText("Bem");
		contentPane.add(labelBe20bem);
		labelBe20bem.setBounds(4, 10, 20, 14);
		// Ten characters is also the length validarRegistro requires of a non-group asset code.
		nvgBe03bem.setMaxLength(10);
		contentPane.add(nvgBe03bem);
		nvgBe03bem.setBounds(71, 4, 99, 20);
		lblAb25nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb25nome);
		lblAb25nome.setBounds(171, 4, 370, 20);
		labelBe20cc.setText("Centro Custo");
		contentPane.add(labelBe20cc);
		labelBe20cc.setBounds(4, 35, 64, 14);
		nvgBe03cc.setMaxLength(7);
		contentPane.add(nvgBe03cc);
		nvgBe03cc.setBounds(71, 29, 78, 20);
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(151, 29, 391, 20);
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
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// The LEFT JOIN makes the ab20 columns available for the cost-centre components.
		// getWhereNavegacao ignores novoValor and always limits the search to assets with ab25smr
		// = 1, plus the default filter for this client/server id.
		controleAb25 = new ControleDeNavegacao(Ab25.class, ("LEFT JOIN Ab20 ON ab20id = ab25cc")) {
			public ParametrosWhere getWhereNavegacao(Integer novoValor) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0501.this.getIdClientServer()), "smr", 1);
			}			
		};
		
		controleAb25.adicionaComponente(nvgBe03bem, "ab25codigo");
		controleAb25.adicionaComponente(lblAb25nome, "ab25nome");
		// The cost-centre field is filled only from the chosen asset; operarTela keeps it
		// disabled.
		controleAb25.adicionaComponente(nvgBe03cc, "ab20codigo");
		controleAb25.adicionaComponente(lblAb20nome, "ab20nome");
	
		txtBe03data.setExibeDefault(true);		
		super.getMenu().setMenuImprimirEnabled(true);
		
		super.setComponenteFocoDefault(nvgBe03bem);
		// The cost-centre field is left out of the focus order because it is display-only.
		super.setFocusOrder(nvgBe03bem, txtBe03data, txtBe03med0, txtBe03med1, txtBe03med2, txtBe03med3, txtBe03med4);	
	
	}
	
	protected void windowLoad() {
		// Only rows whose ab01ccp exactly matches one of the five codes are kept, and a later
		// match overwrites an earlier one. A null or empty list leaves every caption null, so all
		// five reading fields stay disabled.
		List<Ab01> list = ab01Dao.findBetweenCcp("INDMED0","INDMED4", "SMR");
		if (list != null && list.size() > 0)
			for (Ab01 ab01 : list) {	
				if (ab01.getAb01ccp().equals("INDMED0"))
					this.indMed0 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED1"))
					this.indMed1 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED2"))
					this.indMed2 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED3"))
					this.indMed3 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED4"))
					this.indMed4 = ab01.getAb01conteudo();			
			}
	}

	protected void operarTela() {
		
		nvgBe03cc.setHabilitado(false);
		
		try {
			//desabilita para habilitar caso exista indicação...
			txtBe03med0.setHabilitado(false);
			txtBe03med1.setHabilitado(false);
			txtBe03med2.setHabilitado(false);
			txtBe03med3.setHabilitado(false);
			txtBe03med4.setHabilitado(false);
			
			if (this.indMed0 != null) {
				lblIndMed0.setVisible(true);
				lblIndMed0.setText(this.indMed0);
				// In operation "c" the caption is still shown, but the field stays read-only.
				if (!super.getOperacao().equals("c"))
					txtBe03med0.setHabilitado(true);
			}
			if (this.indMed1 != null) {
				lblIndMed1.setVisible(true);
				lblIndMed1.setText(this.indMed1);
				if (!super.getOperacao().equals("c"))	
					txtBe03med1.setHabilitado(true);
			}
			if (this.indMed2 != null) {
				lblIndMed2.setVisible(true);
				lblIndMed2.setText(this.indMed2);
				if (!super.getOperacao().equals("c"))
					txtBe03med2.setHabilitado(true);
			}
			if (this.indMed3 != null) {
				lblIndMed3.setVisible(true);
				lblIndMed3.setText(this.indMed3);
				if (!super.getOperacao().equals("c"))
					txtBe03med3.setHabilitado(true);
			}
			if (this.indMed4 != null) {
				lblIndMed4.setVisible(true);
				lblIndMed4.setText(this.indMed4);
				if (!super.getOperacao().equals("c"))
					txtBe03med4.setHabilitado(true);
			}
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar tela.");
		}
	}

	protected void exibirObjeto(EntidadeMultitec objeto) {
		
		Be03 be03 = (Be03) objeto;
		
		// Only the asset id is passed, or null when the reading has no asset; the navigation
		// control loads the code, name and cost centre from it.
		controleAb25.setObjetoIdTextFieldNavegacao(be03.getAb25() == null ? null : be03.getAb25().getAb25id());
		
		txtBe03data.setValor(be03.getBe03data());
		txtBe03med0.setValor(be03.getBe03med0());	
		txtBe03med1.setValor(be03.getBe03med1());	
		txtBe03med2.setValor(be03.getBe03med2());	
		txtBe03med3.setValor(be03.getBe03med3());	
		txtBe03med4.setValor(be03.getBe03med4());
	
		// txtNivel is inherited from TelaCadastro and round-trips be03nv with comporObjeto.
		txtNivel.setValor(be03.getBe03nv());
	}

	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		// An asset is required, and a code shorter than 10 characters counts as a group, so a
		// 7-character code is rejected.
		Ab25 ab25 = (Ab25) controleAb25.getObjeto();
		if (ab25 == null)
			throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "be03bem");
		else if (ab25.getAb25codigo().length() < 10)
			throw new ValidacaoCadastroException("O bem patrimonial informado não pode ser grupo.", "be03bem");
		
		// The record is rejected only when all five readings are zero; for example, med3 = 125
		// with the others at 0 passes. The error is tied to be03med0.
		if (txtBe03med0.getValorInteger().intValue() == 0 && txtBe03med1.getValorInteger().intValue() == 0 && txtBe03med2.getValorInteger().intValue() == 0
				&& txtBe03med3.getValorInteger().intValue() == 0 && txtBe03med4.getValorInteger().intValue() == 0)
			throw new ValidacaoCadastroException("Necessário informar ao menos uma medição.", "be03med0");
	}
		
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
	
		Be03 be03 = (Be03) objeto;
		
		// The company is resolved from system variables using the entity's centralizing-company
		// name.
		be03.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(be03.getNomeEmpCentralizadora()));
		be03.setAb25((Ab25) controleAb25.getObjeto());
		
		be03.setBe03data(txtBe03data.getValorDate());
		be03.setBe03med0(txtBe03med0.getValorInteger());
		be03.setBe03med1(txtBe03med1.getValorInteger());
		be03.setBe03med2(txtBe03med2.getValorInteger());
		be03.setBe03med3(txtBe03med3.getValorInteger());
		be03.setBe03med4(txtBe03med4.getValorInteger());
		// be03du gets the last-change date and user supplied by the base screen.
		be03.setBe03du(super.getDataUsrUltimaAlteracao());
		be03.setBe03nv(txtNivel.getValorInteger());
		
	}
	
	protected void executaImprimir() {
		// The report receives the same captions, so its columns match what the screen shows.
		new SMR0501L1(this, indMed0, indMed1, indMed2, indMed3, indMed4).setVisible(true);
	}

	private void txtBe03dataFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	  
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The key is asset plus date, restricted to the current company. With no asset chosen, the
		// bem parameter is passed as null.
		Ab25 ab25 = (Ab25) controleAb25.getObjeto();
		return ParametrosWhere.createWhere(
					"be03bem = :bem AND be03data = :data " + RootDAO.getWhereEmpresa("AND", Be03.class, getIdClientServer()), 
					new String[] {"bem","data"}, 
					new Object[] {(ab25 == null ? null : ab25.getAb25id()), txtBe03data.getValorDate()});
	}
	
	//GETS
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblIndMed0() {
		return lblIndMed0;
	}

	public Label getLblIndMed3() {
		return lblIndMed3;
	}

	public Label getLblIndMed4() {
		return lblIndMed4;
	}

	public Label getLblIndMed2() {
		return lblIndMed2;
	}

	public Label getLblIndMed1() {
		return lblIndMed1;
	}

	public TextFieldInteger getTxtBe03med0() {
		return txtBe03med0;
	}

	public TextFieldInteger getTxtBe03med1() {
		return txtBe03med1;
	}

	public TextFieldInteger getTxtBe03med2() {
		return txtBe03med2;
	}

	public TextFieldInteger getTxtBe03med3() {
		return txtBe03med3;
	}

	public TextFieldInteger getTxtBe03med4() {
		return txtBe03med4;
	}

	public Label getLblBe01detalhe2() {
		return lblBe01detalhe2;
	}

	public TextFieldData getTxtBe03data() {
		return txtBe03data;
	}

	public Label getLabelBe20bem() {
		return labelBe20bem;
	}

	public Label getLblAb25nome() {
		return lblAb25nome;
	}

	public TextFieldNavegacao getNvgBe03bem() {
		return nvgBe03bem;
	}

	/**
	 * Exposed like the others, although operarTela keeps this field disabled on every operation.
	 */
	public TextFieldNavegacao getNvgBe03cc() {
		return nvgBe03cc;
	}

	public Label getLabelBe20cc() {
		return labelBe20cc;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}	
	
}
