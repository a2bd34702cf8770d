/*
 * Builds a fixed-asset report dialog with a reference-date field and an initial/final range of
 * Ec01 codes, where each code field is paired with a name label through ControleDeNavegacao.
 * initComponents places everything with absolute bounds, sizes the window with pack, then wires
 * the navigation controls and the ButtonList that uses them. windowLoad pairs the two range
 * controls. executaImprimir fills the report parameters and calls geraDadosRelatorio, which asks
 * SAP1007BO for the data and keeps the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP1007BO;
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
import sam.vo.sap.Ec01;

public class SAP1007 extends TelaRelatorio {

	private Panel pnlControleEc01;
	private Label labelEc01codigoIni;
	private TextFieldNavegacao nvgEc01codigoIni;
	private Label lblEc01nomeIni;
	private Label labelEc01codigoFin;
	private TextFieldNavegacao nvgEc01codigoFin;
	private Label lblEc01nomeFin;
	private ButtonList btlEc01;
	private TextFieldData txtDataReferencia;
	private Label lblDataRef;
	/**
	 * Controls for the lower and upper ends of the range; both are handed to btlEc01 and to
	 * inicialFinal.
	 */
	private ControleDeNavegacao controleEc01Ini;
	private ControleDeNavegacao controleEc01Fin;

	public SAP1007(Frame owner) {
		super(owner);
		this.setTitle("SAP1007 - Imobilizações");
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
		txtDataReferencia = new TextFieldData();
		lblDataRef = new Label();

		Container contentPane = getContentPane();
		// With a null layout, each child appears only through its own setBounds call.
		contentPane.setLayout(null);

		pnlControleEc01.setBorder(new TitledBorder(null,
				"Classificação Patrimonial", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleEc01.setLayout(null);

		labelEc01codigoIni.setText("Inicial");
		pnlControleEc01.add(labelEc01codigoIni);
		labelEc01codigoIni.setBounds(new Rectangle(new Point(13, 27),
				labelEc01codigoIni.getPreferredSize()));

		// Seven characters, matching the seven X positions of the code mask X XX XX XX shown in
		// the ButtonList caption.
		nvgEc01codigoIni.setMaxLength(7);
		pnlControleEc01.add(nvgEc01codigoIni);
		nvgEc01codigoIni.setBounds(46, 21, 78, nvgEc01codigoIni
				.getPreferredSize().height);

		lblEc01nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleEc01.add(lblEc01nomeIni);
		lblEc01nomeIni.setBounds(128, 21, 231, 20);

		labelEc01codigoFin.setText("Final");
		pnlControleEc01.add(labelEc01codigoFin);
		labelEc01codigoFin.setBounds(new Rectangle(new Point(13, 52),
				labelEc01codigoFin.getPreferredSize()));

		nvgEc01codigoFin.setMaxLength(7);
		pnlControleEc01.add(nvgEc01codigoFin);
		nvgEc01codigoFin.setBounds(46, 46, 78, nvgEc01codigoFin
				.getPreferredSize().height);

		lblEc01nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleEc01.add(lblEc01nomeFin);
		lblEc01nomeFin.setBounds(128, 46, 231, 20);
		pnlControleEc01.add(btlEc01);
		btlEc01.setBounds(364, 28, 40, 31);

		{
			// Preferred size is the farthest right and bottom child edge plus the right and bottom
			// insets; left and top are already part of each child's x and y. Here btlEc01 reaches
			// 364+40=404 across and lblEc01nomeFin reaches 46+20=66 down.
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
		pnlControleEc01.setBounds(5, 29, 413, 76);
		contentPane.add(txtDataReferencia);
		txtDataReferencia.setBounds(65, 6, 81, 20);

		lblDataRef.setText("Refer\u00eancia");
		lblDataRef.setVerticalAlignment(SwingConstants.BOTTOM);
		contentPane.add(lblDataRef);
		lblDataRef.setBounds(9, 6, 54, 20);

		{
			// The same edge scan gives pack its target: the panel reaches 5+413=418 by 29+76=105,
			// beyond the date field's 65+81=146 by 26.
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

		// Each control binds the code field to ec01codigo and the bordered label beside it to
		// ec01nome.
		controleEc01Ini = new ControleDeNavegacao(Ec01.class);
		controleEc01Ini.adicionaComponente(nvgEc01codigoIni, "ec01codigo");
		controleEc01Ini.adicionaComponente(lblEc01nomeIni, "ec01nome");

		controleEc01Fin = new ControleDeNavegacao(Ec01.class);
		controleEc01Fin.adicionaComponente(nvgEc01codigoFin, "ec01codigo");
		controleEc01Fin.adicionaComponente(lblEc01nomeFin, "ec01nome");

		// Column entries are written as property;caption, followed by both range controls.
		btlEc01.configurarButtonList(this, "Classificação Patrimonial",
				new String[] { "ec01codigo;Código de classificação patrimonial (X XX XX XX)","ec01nome;Nome da classificação" }, 
				controleEc01Ini, controleEc01Fin);

		txtDataReferencia.setPattern(2);
		txtDataReferencia.setValor(new Date());
		super.getTxtNomeRelatorio().setText("Imobilizações");
		
		super.setFocusOrder(
				txtDataReferencia, 
				nvgEc01codigoIni, nvgEc01codigoFin, btlEc01
				);
		super.setComponenteFocoInicial(txtDataReferencia);

	}

	@Override
	protected void windowLoad() {
		// Pairs the two controls created in initComponents as one initial/final range.
		ControleDeNavegacao.inicialFinal(controleEc01Ini,
				controleEc01Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters must exist before geraDadosRelatorio runs, because the BO receives
		// getParametros(). MES_REFERENCIA is a fixed prefix plus the date field's displayed text.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		super.addParametro("MES_REFERENCIA", "Imobilização em : " + txtDataReferencia.getText());
		geraDadosRelatorio();
	}

	private void geraDadosRelatorio() throws Exception {
		// The request runs in execucao of a MultitecSwingThread, which shows the wait message and
		// is started by iniciaExecucao.
		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SAP1007BO bo = ProcessoMultitec.factory.getSAP1007BO();
				bo.setControleThread(this.getControleThread());

				// Passes the date, btlEc01's range clause and the parameters to the BO, and writes
				// the result into the enclosing dialog's print field.
				SAP1007.this.print = bo.getDadosRelatorio(txtDataReferencia.getValorDate(),
						btlEc01.getWhereInicialFinal(),
						SAP1007.this.getParametros());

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

	public ControleDeNavegacao getControleEc01Fin() {
		return controleEc01Fin;
	}

	public ControleDeNavegacao getControleEc01Ini() {
		return controleEc01Ini;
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
