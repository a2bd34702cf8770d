/*
 * A report dialog for treasury entries across a range of current accounts and a date range,
 * filtered by reconciliation state, with an option to break pages between accounts. initComponents
 * builds three null-layout panels plus a checkbox. Each panel's preferred size is computed from
 * its children before the panel is placed in the content pane, which is sized the same way last.
 * Two ControleDeNavegacao instances over Da10 hold the initial and final accounts, and both are
 * handed to a ButtonList and, when the window loads, to ControleDeNavegacao.inicialFinal.
 * executaImprimir turns the radio choice into 0, 1 or 2 and passes it, the ButtonList's where
 * clause, both dates and the page-break flag to SCF2504BO on a worker thread.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scf.Da10;

public class SCF2504 extends TelaRelatorio {
	
	private Panel pnlControleDa10;
	private Label labelDa10codigoIni;
	private TextFieldNavegacao nvgDa10codigoIni;
	private Label lblDa10nomeIni;
	private Label labelDa10codigoFin;
	private TextFieldNavegacao nvgDa10codigoFin;
	private Label lblDa10nomeFin;
	private ButtonList btlDa10;
	private Panel pnlData;
	private Label lblaIni;
	private TextFieldData txtDataIni;
	private Label lblaFim;
	private TextFieldData txtDataFim;
	private CheckBox chkSaltarPagina;
	private Panel panel3;
	private RadioButton rdoConciliados;
	private RadioButton rdoNaoConciliados;
	private RadioButton rdoAmbos;

	/**
	 * One navigation control per end of the account range; each binds its own code field and name
	 * label.
	 */
	private ControleDeNavegacao controleDa10Ini;
	private ControleDeNavegacao controleDa10Fin;
	
	public SCF2504(Frame frame) {
		super(frame);
		
		setTitle("SCF2504 - Lançamentos da Tesouraria");
		
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Lançamentos da Tesouraria");
	}
	
	protected void initComponents() {
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10codigoIni = new TextFieldNavegacao();
		lblDa10nomeIni = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10codigoFin = new TextFieldNavegacao();
		lblDa10nomeFin = new Label();
		btlDa10 = new ButtonList();
		pnlData = new Panel();
		lblaIni = new Label();
		txtDataIni = new TextFieldData();
		lblaFim = new Label();
		txtDataFim = new TextFieldData();
		chkSaltarPagina = new CheckBox();
		panel3 = new Panel();
		rdoConciliados = new RadioButton();
		rdoNaoConciliados = new RadioButton();
		rdoAmbos = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== pnlControleDa10 ========
		pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING, TitledBorder.TOP));
		// The panel also uses a null layout, so the child bounds below are relative to the panel's
		// own origin, inside its titled border.
		pnlControleDa10.setLayout(null);

		//---- labelDa10codigoIni ----
		labelDa10codigoIni.setText("Inicial");
		pnlControleDa10.add(labelDa10codigoIni);
		labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni.getPreferredSize()));

		//---- nvgDa10codigoIni ----
		nvgDa10codigoIni.setMaxLength(4);
		pnlControleDa10.add(nvgDa10codigoIni);
		nvgDa10codigoIni.setBounds(39, 17, 57, nvgDa10codigoIni.getPreferredSize().height);

		//---- lblDa10nomeIni ----
		lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa10.add(lblDa10nomeIni);
		lblDa10nomeIni.setBounds(99, 17, 218, 20);

		//---- labelDa10codigoFin ----
		labelDa10codigoFin.setText("Final");
		pnlControleDa10.add(labelDa10codigoFin);
		labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin.getPreferredSize()));

		//---- nvgDa10codigoFin ----
		nvgDa10codigoFin.setMaxLength(4);
		pnlControleDa10.add(nvgDa10codigoFin);
		nvgDa10codigoFin.setBounds(39, 42, 57, nvgDa10codigoFin.getPreferredSize().height);

		//---- lblDa10nomeFin ----
		lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa10.add(lblDa10nomeFin);
		lblDa10nomeFin.setBounds(99, 42, 218, 20);
		pnlControleDa10.add(btlDa10);
		btlDa10.setBounds(322, 24, 40, 31);

		{ // compute preferred size
			// From the children, btlDa10 gives a width of 322 + 40 = 362 and lblDa10nomeFin gives
			// a height of 42 + 20 = 62, before insets. setBounds afterwards fixes the actual size
			// at 370 by 69.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
				Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleDa10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleDa10.setMinimumSize(preferredSize);
			pnlControleDa10.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleDa10);
		pnlControleDa10.setBounds(1, 1, 370, 69);

		//======== pnlData ========
		pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
		pnlData.setLayout(null);

		//---- lblaIni ----
		lblaIni.setText("Inicial");
		pnlData.add(lblaIni);
		lblaIni.setBounds(new Rectangle(new Point(9, 22), lblaIni.getPreferredSize()));

		//---- txtDataIni ----
		txtDataIni.setText("01/01/1900");
		pnlData.add(txtDataIni);
		txtDataIni.setBounds(40, 16, 99, txtDataIni.getPreferredSize().height);

		//---- lblaFim ----
		lblaFim.setText("Final");
		pnlData.add(lblaFim);
		lblaFim.setBounds(new Rectangle(new Point(9, 47), lblaFim.getPreferredSize()));

		//---- txtDataFim ----
		txtDataFim.setText("31/12/2099");
		pnlData.add(txtDataFim);
		txtDataFim.setBounds(40, 41, 99, txtDataFim.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlData.getComponentCount(); i++) {
				Rectangle bounds = pnlData.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlData.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlData.setMinimumSize(preferredSize);
			pnlData.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlData);
		pnlData.setBounds(105, 71, 147, 69);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina entre contas correntes");
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(4, 142, chkSaltarPagina.getPreferredSize().width, 17);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder("Concilia\u00e7\u00e3o"));
		panel3.setLayout(null);

		//---- rdoConciliados ----
		rdoConciliados.setText("Conciliados");
		panel3.add(rdoConciliados);
		rdoConciliados.setBounds(5, 16, rdoConciliados.getPreferredSize().width, 15);

		//---- rdoNaoConciliados ----
		rdoNaoConciliados.setText("N\u00e3o-conciliados");
		panel3.add(rdoNaoConciliados);
		rdoNaoConciliados.setBounds(5, 33, rdoNaoConciliados.getPreferredSize().width, 15);

		//---- rdoAmbos ----
		rdoAmbos.setText("Ambos");
		rdoAmbos.setSelectDefault(true);
		// Ambos starts selected, so an untouched dialog sends filter value 2.
		rdoAmbos.setSelected(true);
		panel3.add(rdoAmbos);
		rdoAmbos.setBounds(5, 49, rdoAmbos.getPreferredSize().width, 15);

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
		contentPane.add(panel3);
		panel3.setBounds(1, 71, 102, 69);

		{ // compute preferred size
			// The content pane's extent comes from pnlControleDa10 on the right (1 + 370 = 371)
			// and chkSaltarPagina at the bottom (142 + 17 = 159), plus insets.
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
		
		//Agrupar botões do painel de conciliação
		ButtonGroup group = new ButtonGroup();
		group.add(rdoConciliados);
		group.add(rdoNaoConciliados);
		group.add(rdoAmbos);
		
		controleDa10Ini = new ControleDeNavegacao(Da10.class);
		controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
		controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
		
		controleDa10Fin = new ControleDeNavegacao(Da10.class);
		controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
		controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
		
		// Column specs use "property;header" pairs. Both range controls are passed so the
		// ButtonList can build its condition from the initial and final accounts.
		btlDa10.configurarButtonList(this, "Contas Correntes", new String[]{"da10codigo;Código", "da10nome;Nome"}, controleDa10Ini, controleDa10Fin);
		
		super.setComponenteFocoInicial(nvgDa10codigoIni);
		
		// Focus runs through the accounts, then the reconciliation radios, then the dates and the
		// checkbox, which differs from the on-screen position of the date panel.
		super.setFocusOrder(nvgDa10codigoIni, nvgDa10codigoFin, rdoConciliados, rdoNaoConciliados, rdoAmbos, txtDataIni, txtDataFim, chkSaltarPagina);
	}
	
	/**
	 * The two range controls are coupled only once the window loads, after initComponents has
	 * created both.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
	}
	
	protected void executaImprimir() throws Exception {
		// Only the title is added as a parameter here; the account range, dates and flags travel
		// as method arguments instead.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		new MultitecSwingThread("Aguarde...", false){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				//Cria uma instancia do business
				SCF2504BO scf2504BO = ProcessoMultitec.factory.getSCF2504BO();
				scf2504BO.setControleThread( this.getControleThread() );
				print = scf2504BO.getDadosRelatorio(
					((rdoConciliados.isSelected()) ? 0 : ((rdoNaoConciliados.isSelected()) ? 1 : 2)),
					btlDa10.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFim.getValorDate(), 
					chkSaltarPagina.isSelected(), getParametros());
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Getters expose the components and both navigation controls.
	 */
	public ButtonList getBtlDa10() {
		return btlDa10;
	}
	public ControleDeNavegacao getControleDa10Fin() {
		return controleDa10Fin;
	}
	public ControleDeNavegacao getControleDa10Ini() {
		return controleDa10Ini;
	}
	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public RadioButton getRdoConciliados() {
		return rdoConciliados;
	}
	public RadioButton getRdoNaoConciliados() {
		return rdoNaoConciliados;
	}
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
	public Label getLabelDa10codigoFin() {
		return labelDa10codigoFin;
	}
	public Label getLabelDa10codigoIni() {
		return labelDa10codigoIni;
	}
	public Label getLblaFim() {
		return lblaFim;
	}
	public Label getLblaIni() {
		return lblaIni;
	}
	public Label getLblDa10nomeFin() {
		return lblDa10nomeFin;
	}
	public Label getLblDa10nomeIni() {
		return lblDa10nomeIni;
	}
	public TextFieldNavegacao getNvgDa10codigoFin() {
		return nvgDa10codigoFin;
	}
	public TextFieldNavegacao getNvgDa10codigoIni() {
		return nvgDa10codigoIni;
	}
	public Panel getPnlControleDa10() {
		return pnlControleDa10;
	}
	public Panel getPnlData() {
		return pnlData;
	}
	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
}
