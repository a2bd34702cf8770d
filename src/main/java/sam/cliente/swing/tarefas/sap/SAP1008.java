/*
 * Builds a report dialog for written-off assets with a reference date plus two initial/final code
 * ranges, one over Ec01 classifications and one over Ab25 assets. Each code field is paired with a
 * name label through ControleDeNavegacao. initComponents places both panels with absolute bounds,
 * sizes the window with pack, then wires four navigation controls and the two ButtonLists that use
 * them. windowLoad pairs each range's controls. executaImprimir fills the report parameters and
 * calls geraDadosRelatorio, which passes the date and both ranges to SAP1008BO and keeps the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP1008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec01;

public class SAP1008 extends TelaRelatorio {

	private Panel pnlControleEc01;
	private Label labelEc01codigoIni;
	private TextFieldNavegacao nvgEc01codigoIni;
	private TextFieldData txtDataReferencia;
	private Label lblEc01nomeIni;
	private Label labelEc01codigoFin;
	private TextFieldNavegacao nvgEc01codigoFin;
	private Label lblEc01nomeFin;
	private ButtonList btlEc01;
	private Label lblDataRef;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;

	/**
	 * One control per range end; the Ec01 pair feeds btlEc01 and the Ab25 pair feeds btlAb25.
	 */
	private ControleDeNavegacao controleEc01Ini;
	private ControleDeNavegacao controleEc01Fin;
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;

	public SAP1008(Frame owner) {
		super(owner);
		this.setTitle("SAP1008 - Baixas");
		initComponents();
	}

	protected void initComponents() {

		pnlControleEc01 = new Panel();
		labelEc01codigoIni = new Label();
		nvgEc01codigoIni = new TextFieldNavegacao();
		lblEc01nomeIni = new Label();
		labelEc01codigoFin = new Label();
		nvgEc01codigoFin = new TextFieldNavegacao();
		lblEc01nomeFin = new Label();
		btlEc01 = new ButtonList();
		lblDataRef = new Label();
		txtDataReferencia = new TextFieldData();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();

		Container contentPane = getContentPane();
		// With a null layout, each child appears only through its own setBounds call, so every
		// component added below needs explicit bounds.
		contentPane.setLayout(null);

		pnlControleEc01.setBorder(new TitledBorder(null,
				"Classificação Patrimonial", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleEc01.setLayout(null);

		labelEc01codigoIni.setText("Inicial");
		pnlControleEc01.add(labelEc01codigoIni);
		labelEc01codigoIni.setBounds(new Rectangle(new Point(9, 27),
				labelEc01codigoIni.getPreferredSize()));

		// Seven characters, matching the seven X positions of the code mask X XX XX XX in
		// btlEc01's caption.
		nvgEc01codigoIni.setMaxLength(7);
		pnlControleEc01.add(nvgEc01codigoIni);
		nvgEc01codigoIni.setBounds(38, 21, 78, nvgEc01codigoIni
				.getPreferredSize().height);

		lblEc01nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleEc01.add(lblEc01nomeIni);
		lblEc01nomeIni.setBounds(118, 21, 239, 20);

		labelEc01codigoFin.setText("Final");
		pnlControleEc01.add(labelEc01codigoFin);
		labelEc01codigoFin.setBounds(new Rectangle(new Point(9, 52),
				labelEc01codigoFin.getPreferredSize()));

		nvgEc01codigoFin.setMaxLength(7);
		pnlControleEc01.add(nvgEc01codigoFin);
		nvgEc01codigoFin.setBounds(38, 46, 78, nvgEc01codigoFin
				.getPreferredSize().height);

		lblEc01nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleEc01.add(lblEc01nomeFin);
		lblEc01nomeFin.setBounds(118, 46, 239, 20);
		pnlControleEc01.add(btlEc01);
		btlEc01.setBounds(362, 28, 40, 31);

		{
			// Preferred size is the farthest right and bottom child edge plus the right and bottom
			// insets; left and top are already inside each child's x and y. Here btlEc01 reaches
			// 362+40=402 across and lblEc01nomeFin reaches 46+20=66 down.
			Dimension d = new Dimension();
			for (int i = 0; i < pnlControleEc01.getComponentCount(); i++) {
				Rectangle b = pnlControleEc01.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = pnlControleEc01.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			pnlControleEc01.setMinimumSize(d);
			pnlControleEc01.setPreferredSize(d);
		}
		contentPane.add(pnlControleEc01);
		pnlControleEc01.setBounds(3, 29, 410, 76);

		// The label's bottom edge, 12+13=25, lines up with the date field's bottom edge, 5+20=25.
		lblDataRef.setText("Data de Referência");
		contentPane.add(lblDataRef);
		lblDataRef.setBounds(4, 12, 95, 13);
		contentPane.add(txtDataReferencia);
		txtDataReferencia.setBounds(101, 5, 81, 20);

		pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAb25.setLayout(null);

		labelAb25codigoIni.setText("Inicial");
		pnlControleAb25.add(labelAb25codigoIni);
		labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 26),
				labelAb25codigoIni.getPreferredSize()));

		// Ten characters, matching the ten x positions of the Ab25 code mask xx xxxxx xxx in
		// btlAb25's caption.
		nvgAb25codigoIni.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoIni);
		nvgAb25codigoIni.setBounds(38, 20, 101, nvgAb25codigoIni
				.getPreferredSize().height);

		lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeIni);
		lblAb25nomeIni.setBounds(141, 20, 217, 20);

		labelAb25codigoFin.setText("Final");
		pnlControleAb25.add(labelAb25codigoFin);
		labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 51),
				labelAb25codigoFin.getPreferredSize()));

		nvgAb25codigoFin.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoFin);
		nvgAb25codigoFin.setBounds(38, 45, 101, nvgAb25codigoFin
				.getPreferredSize().height);

		lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeFin);
		lblAb25nomeFin.setBounds(141, 45, 217, 20);
		pnlControleAb25.add(btlAb25);
		btlAb25.setBounds(363, 27, 40, 31);

		{
			// Same edge scan for the asset panel: btlAb25 reaches 363+40=403 across and
			// lblAb25nomeFin reaches 45+20=65 down, before the right and bottom insets are added.
			Dimension d = new Dimension();
			for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
				Rectangle b = pnlControleAb25.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = pnlControleAb25.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			pnlControleAb25.setMinimumSize(d);
			pnlControleAb25.setPreferredSize(d);
		}
		contentPane.add(pnlControleAb25);
		// The Ab25 panel starts at y=105, exactly where the Ec01 panel ends (29+76), so the two
		// panels stack with no gap.
		pnlControleAb25.setBounds(3, 105, 410, 74);

		{
			// The content pane scan gives pack its target: both panels reach 3+410=413 across, and
			// the lower one ends at 105+74=179, well beyond the date row at 25.
			Dimension d = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle b = contentPane.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = contentPane.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			contentPane.setMinimumSize(d);
			contentPane.setPreferredSize(d);
		}
		// pack must follow the preferred size set above, and centering comes after pack so the
		// final window size is used.
		pack();
		setLocationRelativeTo(getOwner());

		// Each Ec01 control binds a code field to ec01codigo and the bordered label beside it to
		// ec01nome.
		controleEc01Ini = new ControleDeNavegacao(Ec01.class);
		controleEc01Ini.adicionaComponente(nvgEc01codigoIni, "ec01codigo");
		controleEc01Ini.adicionaComponente(lblEc01nomeIni, "ec01nome");

		controleEc01Fin = new ControleDeNavegacao(Ec01.class);
		controleEc01Fin.adicionaComponente(nvgEc01codigoFin, "ec01codigo");
		controleEc01Fin.adicionaComponente(lblEc01nomeFin, "ec01nome");

		// Column entries are written as property;caption, followed by the Ec01 range controls.
		btlEc01.configurarButtonList(this, "Classificação Patrimonial",
				new String[] { "ec01codigo;Código de classificação patrimonial (X XX XX XX)",
						"ec01nome;Nome da classificação" }, controleEc01Ini,
				controleEc01Fin);

		// The asset range is wired the same way, using the Ab25 properties ab25codigo and ab25nome
		// and its own pair of controls.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] {
				"ab25codigo;Código (xx xxxxx xxx)", "ab25nome;Nome" }, controleAb25Ini,
				controleAb25Fin);

		txtDataReferencia.setPattern(2);
		txtDataReferencia.setValor(new Date());
		super.getTxtNomeRelatorio().setText("Baixas");
		
		// Tab order covers the date and the four code fields; neither ButtonList is listed, and
		// focus starts on the date.
		super.setFocusOrder(
				txtDataReferencia, 
				nvgEc01codigoIni, nvgEc01codigoFin, 
				nvgAb25codigoIni, nvgAb25codigoFin
				);
		super.setComponenteFocoInicial(txtDataReferencia);

	}

	@Override
	protected void windowLoad() {
		// Each range is paired separately, so the Ec01 limits and the Ab25 limits are kept apart.
		ControleDeNavegacao.inicialFinal(controleEc01Ini,
				controleEc01Fin);
		ControleDeNavegacao.inicialFinal(controleAb25Ini,
				controleAb25Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters must exist before geraDadosRelatorio runs, because the BO receives
		// getParametros(). MES_REFERENCIA is a fixed prefix plus the date field's displayed text.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		super.addParametro("MES_REFERENCIA", "Bens Patrimoniais Baixados em : " + txtDataReferencia.getText());
		geraDadosRelatorio();
	}

	private void geraDadosRelatorio() throws Exception {
		// The request runs in execucao of a MultitecSwingThread, which shows the wait message and
		// is started by iniciaExecucao.
		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				SAP1008BO bo = ProcessoMultitec.factory
						.getSAP1008BO();
				// The BO receives this thread's control object before getDadosRelatorio is called.
				bo.setControleThread(this.getControleThread());

				// Arguments follow the BO's order: the date, the Ec01 range clause, the Ab25 range
				// clause, then the parameters. The result lands in the enclosing dialog's print
				// field.
				SAP1008.this.print = bo.getDadosRelatorio(txtDataReferencia.getValorDate(),
						btlEc01.getWhereInicialFinal(),
						btlAb25.getWhereInicialFinal(), SAP1008.this.getParametros());

				return true;
			}

		}.iniciaExecucao();

	}

	/**
	 * Accessors return the component instances built in initComponents, not copies.
	 */
	public ButtonList getBtlEc01() {
		return btlEc01;
	}

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public Label getLabelEc01codigoFin() {
		return labelEc01codigoFin;
	}

	public Label getLabelEc01codigoIni() {
		return labelEc01codigoIni;
	}

	public Label getLblDataRef() {
		return lblDataRef;
	}

	public Label getLblEc01nomeFin() {
		return lblEc01nomeFin;
	}

	public Label getLblEc01nomeIni() {
		return lblEc01nomeIni;
	}

	public TextFieldNavegacao getNvgEc01codigoFin() {
		return nvgEc01codigoFin;
	}

	public TextFieldNavegacao getNvgEc01codigoIni() {
		return nvgEc01codigoIni;
	}

	public Panel getPnlControleEc01() {
		return pnlControleEc01;
	}

	public TextFieldData getTxtDataReferencia() {
		return txtDataReferencia;
	}
}
