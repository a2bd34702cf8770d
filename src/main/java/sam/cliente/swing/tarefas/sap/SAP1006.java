/*
 * Builds a report dialog that lists fixed assets by cost centre. The user enters a reference date,
 * an initial/final code range for assets and another for cost centres, one of five value types,
 * and a flag that hides fully depreciated assets. initComponents places every widget at absolute
 * positions, binds each code field and name label to a ControleDeNavegacao, and hands each
 * initial/final pair to a ButtonList. On print, executaImprimir stores the title and reference
 * parameters; then geraDadosRelatorio calls SAPListagemBO on a MultitecSwingThread, turning the
 * chosen radio button into a number and each range into the filter its ButtonList builds.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAPListagemBO;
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
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;

/**
 * Relatório de Bens por Centro de Custo.
 */
public class SAP1006 extends TelaRelatorio {
	private Label lblDataRefFim;
	/**
	 * Reference date: its parsed date goes to the query and its raw text is printed as
	 * MES_REFERENCIA.
	 */
	private TextFieldData txtDtRef;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	/**
	 * Receives both asset controls and later yields the asset-range filter, which is the fourth
	 * argument of the query.
	 */
	private ButtonList btlAb25;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlImprimir;
	/**
	 * One of five options; the selected one becomes tipoValor 0 to 4 in geraDadosRelatorio and
	 * picks the suffix in comporTituloRelatorio.
	 */
	private RadioButton rdoFiscal;
	private RadioButton rdoSocietaria;
	private RadioButton rdoDiferenca;
	private RadioButton rdoFiscalComSoc;
	private RadioButton rdoFiscalSemSoc;
	/**
	 * Its selected state is passed straight to the query as a boolean.
	 */
	private CheckBox chkNaoExibBensDepreciados;

	// controle
	private ControleDeNavegacao controleAb25Ini;
	/**
	 * The four controls are created near the end of initComponents, and windowLoad reads them, so
	 * initComponents has to run first.
	 */
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;

	/**
	 * Sets the base report name before initComponents builds anything. The name gains a suffix
	 * only when a value option runs comporTituloRelatorio. Every widget field is null until
	 * initComponents returns.
	 */
	public SAP1006(Frame owner) {
		super(owner);
		super.getTxtNomeRelatorio().setText("Bens Patrimoniais");
		setTitle("SAP1006 - Bens por Centros de Custo");
		initComponents();
	}

	protected void initComponents() {

		lblDataRefFim = new Label();
		txtDtRef = new TextFieldData();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlImprimir = new Panel();
		rdoFiscal = new RadioButton();
		rdoSocietaria = new RadioButton();
		rdoDiferenca = new RadioButton();
		rdoFiscalComSoc = new RadioButton();
		rdoFiscalSemSoc = new RadioButton();
		chkNaoExibBensDepreciados = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, each child needs an explicit setBounds, and the preferred sizes
		// below are computed by hand.
		contentPane.setLayout(null);

		// ---- lblDataRefFim ----
		lblDataRefFim.setText("Data de Referência");
		contentPane.add(lblDataRefFim);
		lblDataRefFim.setBounds(7, 24, 93, 14);

		// ---- txtDtRef ----
		txtDtRef.setText("01/01/1900");
		contentPane.add(txtDtRef);
		// The fixed default text stays visible until the user types a date.
		txtDtRef.setBounds(108, 18, 77, 20);

		// ======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb25.setLayout(null);

			// ---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(9, 27), labelAb25codigoIni
				.getPreferredSize()));

			// ---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			// The length limit of 10 set just above matches the ten x's of the "xx xxxxx xxx" mask
			// given to btlAb25 (2+5+3).
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(42, 21, 99, nvgAb25codigoIni.getPreferredSize().height);

			// ---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(146, 21, 358, 20);

			// ---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(9, 52), labelAb25codigoFin
				.getPreferredSize()));

			// ---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(42, 46, 99, nvgAb25codigoFin.getPreferredSize().height);

			// ---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(146, 46, 358, 20);

			// ---- btlAb25 ----
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(510, 26, 40, 31);

			// Panel preferred and minimum sizes
			Dimension pnlControleAb25PreferredSize = new Dimension();
			// Width is the largest x+width of any child and height the largest y+height. Only the
			// right and bottom insets are added, because child coordinates are measured from the
			// panel origin and already sit inside the left and top border. Here btlAb25 ends at
			// 510+40=550 and the name labels at 146+358=504, so width is 550 plus the right inset.
			// Height is at least 46+20=66 from lblAb25nomeFin.
			for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
				pnlControleAb25PreferredSize.width = Math.max(bounds.x + bounds.width,
					pnlControleAb25PreferredSize.width);
				pnlControleAb25PreferredSize.height = Math.max(bounds.y + bounds.height,
					pnlControleAb25PreferredSize.height);
			}
			Insets pnlControleAb25Insets = pnlControleAb25.getInsets();
			pnlControleAb25PreferredSize.width += pnlControleAb25Insets.right;
			pnlControleAb25PreferredSize.height += pnlControleAb25Insets.bottom;
			pnlControleAb25.setMinimumSize(pnlControleAb25PreferredSize);
			pnlControleAb25.setPreferredSize(pnlControleAb25PreferredSize);
		}
		contentPane.add(pnlControleAb25);
		// These fixed bounds, not the computed preferred size, decide where the null-layout
		// content pane draws the panel.
		pnlControleAb25.setBounds(3, 43, 558, 75);

		// ======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb20.setLayout(null);

			// ---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(new Rectangle(new Point(9, 27), labelAb20codigoIni
				.getPreferredSize()));

			// ---- nvgAb20codigoIni ----
			nvgAb20codigoIni.setMaxLength(7);
			// The limit of 7 matches the seven x's of the "xx xx xxx" mask given to btlAb20
			// (2+2+3).
			pnlControleAb20.add(nvgAb20codigoIni);
			nvgAb20codigoIni.setBounds(43, 21, 78, nvgAb20codigoIni.getPreferredSize().height);

			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(126, 21, 378, 20);

			// ---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(9, 52), labelAb20codigoFin
				.getPreferredSize()));

			// ---- nvgAb20codigoFin ----
			nvgAb20codigoFin.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoFin);
			nvgAb20codigoFin.setBounds(43, 46, 78, nvgAb20codigoFin.getPreferredSize().height);

			// ---- lblAb20nomeFin ----
			lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeFin);
			lblAb20nomeFin.setBounds(126, 46, 378, 20);

			// ---- btlAb20 ----
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(510, 26, 40, 31);

			// Panel preferred and minimum sizes
			Dimension pnlControleAb20PreferredSize = new Dimension();
			// Same sizing rule as the asset panel: btlAb20 again ends at 550, while the narrower
			// code fields let the name labels start at 126 and still end at 126+378=504.
			for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
				pnlControleAb20PreferredSize.width = Math.max(bounds.x + bounds.width,
					pnlControleAb20PreferredSize.width);
				pnlControleAb20PreferredSize.height = Math.max(bounds.y + bounds.height,
					pnlControleAb20PreferredSize.height);
			}
			Insets pnlControleAb20Insets = pnlControleAb20.getInsets();
			pnlControleAb20PreferredSize.width += pnlControleAb20Insets.right;
			pnlControleAb20PreferredSize.height += pnlControleAb20Insets.bottom;
			pnlControleAb20.setMinimumSize(pnlControleAb20PreferredSize);
			pnlControleAb20.setPreferredSize(pnlControleAb20PreferredSize);
		}
		contentPane.add(pnlControleAb20);
		pnlControleAb20.setBounds(3, 120, 558, 78);

		// ======== pnlImprimir ========
		{
			pnlImprimir.setBorder(new TitledBorder(null, "Valores a Imprimir", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImprimir.setLayout(null);

			// ---- rdoFiscal ----
			rdoFiscal.setText("Fiscal");
			// Fiscal starts selected, so an untouched dialog queries with tipoValor 0.
			rdoFiscal.setSelected(true);
			// Every value option has a listener attached, so each one updates the report name
			// through comporTituloRelatorio.
			rdoFiscal.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoValoresNormaisActionPerformed(e);
				}
			});
			pnlImprimir.add(rdoFiscal);
			rdoFiscal.setBounds(new Rectangle(new Point(11, 15), rdoFiscal.getPreferredSize()));

			// ---- rdoSocietaria ----
			rdoSocietaria.setText("Societária");
			rdoSocietaria.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoValoresComplActionPerformed(e);
				}
			});
			pnlImprimir.add(rdoSocietaria);
			rdoSocietaria.setBounds(new Rectangle(new Point(389, 15), rdoSocietaria
				.getPreferredSize()));

			// ---- rdoDiferenca ----
			rdoDiferenca.setText("Diferença");
			rdoDiferenca.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoDiferencaActionPerformed(e);
				}
			});
			pnlImprimir.add(rdoDiferenca);
			rdoDiferenca
				.setBounds(new Rectangle(new Point(483, 15), rdoDiferenca.getPreferredSize()));

			// ---- rdoFiscalComSoc ----
			rdoFiscalComSoc.setText("Fiscal - Com societária");
			// Calls comporTituloRelatorio directly instead of through a named handler; the effect
			// is the same as the three named handlers.
			rdoFiscalComSoc.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					comporTituloRelatorio();
				}
			});
			pnlImprimir.add(rdoFiscalComSoc);
			rdoFiscalComSoc
				.setBounds(new Rectangle(new Point(84, 15), rdoFiscalComSoc.getPreferredSize()));

			// ---- rdoFiscalSemSoc ----
			rdoFiscalSemSoc.setText("Fiscal - Sem societária");
			rdoFiscalSemSoc.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					comporTituloRelatorio();
				}
			});
			pnlImprimir.add(rdoFiscalSemSoc);
			rdoFiscalSemSoc.setBounds(new Rectangle(new Point(237, 15), rdoFiscalSemSoc
				.getPreferredSize()));

			// Panel preferred and minimum sizes
			Dimension pnlImprimirPreferredSize = new Dimension();
			for (int i = 0; i < pnlImprimir.getComponentCount(); i++) {
				Rectangle bounds = pnlImprimir.getComponent(i).getBounds();
				pnlImprimirPreferredSize.width = Math.max(bounds.x + bounds.width,
					pnlImprimirPreferredSize.width);
				pnlImprimirPreferredSize.height = Math.max(bounds.y + bounds.height,
					pnlImprimirPreferredSize.height);
			}
			Insets pnlImprimirInsets = pnlImprimir.getInsets();
			pnlImprimirPreferredSize.width += pnlImprimirInsets.right;
			pnlImprimirPreferredSize.height += pnlImprimirInsets.bottom;
			pnlImprimir.setMinimumSize(pnlImprimirPreferredSize);
			pnlImprimir.setPreferredSize(pnlImprimirPreferredSize);
		}
		contentPane.add(pnlImprimir);
		// The strip is only 40 high because all five options sit on one row at y 15.
		pnlImprimir.setBounds(3, 200, 558, 40);

		// ---- chkNaoExibBensDepreciados ----
		chkNaoExibBensDepreciados.setText("N\u00e3o exibir bens que j\u00e1 est\u00e3o totalmente depreciados");
		contentPane.add(chkNaoExibBensDepreciados);
		chkNaoExibBensDepreciados.setBounds(5, 244, 294, 17);

		// Component preferred and minimum sizes
		Dimension contentPaneSize = new Dimension();
		// Same sizing rule for the whole dialog: the panels end at 3+558=561 and the checkbox
		// bottom at 244+17=261, so the content pane asks for 561 by 261 plus the right and bottom
		// insets.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		Insets contentPaneInsets = contentPane.getInsets();
		contentPaneSize.width += contentPaneInsets.right;
		contentPaneSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		// pack sizes the dialog from the preferred size set just above, so it must follow
		// setPreferredSize. Centring over the owner comes after pack so that it uses the final
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		// The group lets only one of the five options be selected at a time, which the if/else
		// chains in geraDadosRelatorio and comporTituloRelatorio depend on.
		ButtonGroup grpValores = new ButtonGroup();
		grpValores.add(rdoFiscal);
		grpValores.add(rdoSocietaria);
		grpValores.add(rdoDiferenca);
		grpValores.add(rdoFiscalComSoc);
		grpValores.add(rdoFiscalSemSoc);

		txtDtRef.setPattern(2);
		txtDtRef.setExibeDefault(true);

		// Binds the code field to "ab25codigo" and the name label to "ab25nome" of Ab25. The
		// initial and final ends each get their own control over the same field names.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// Each caption entry has the form "field;caption", and the two controls given here become
		// the initial and final ends of the range.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] {
			"ab25codigo;Código (xx xxxxx xxx)",
			"ab25nome;Nome" }, controleAb25Ini, controleAb25Fin);

		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");

		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {
			"ab20codigo;Código (xx xx xxx)",
			"ab20nome;Nome" }, controleAb20Ini, controleAb20Fin);

		// Focus starts on the date. The radio buttons follow their on-screen x positions (11, 84,
		// 237, 389, 483), not their declaration order.
		super.setComponenteFocoInicial(txtDtRef);
		super.setFocusOrder(txtDtRef, nvgAb25codigoIni, nvgAb25codigoFin, nvgAb20codigoIni,
			nvgAb20codigoFin, rdoFiscal, rdoFiscalComSoc, rdoFiscalSemSoc, rdoSocietaria,
			rdoDiferenca, chkNaoExibBensDepreciados);
	}

	@Override
	protected void windowLoad() {
		// Called once for the asset pair and once for the cost-centre pair, each with its initial
		// control first and final control second.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before geraDadosRelatorio because the worker hands getParametros()
		// to the query.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Uses the field's raw text, not its parsed date, prefixed with the fixed "Mês/Ano : "
		// label.
		super.addParametro("MES_REFERENCIA", "Mês/Ano : " + txtDtRef.getText());

		geraDadosRelatorio();
	}

	private void geraDadosRelatorio() throws Exception {
		// The query runs inside execucao on this worker rather than directly in executaImprimir.
		MultitecSwingThread mst =
			new MultitecSwingThread("Aguarde... Compondo dados para o relatório", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SAPListagemBO bo = ProcessoMultitec.factory.getSAPListagemBO();
					// Gives the business object this worker's control object before any data is
					// read.
					bo.setControleThread(getControleThread());

					Integer tipoValor;

					// The checks run in the order 0 to 4. Because the group keeps a single
					// selection, the else branch yields 4 for Fiscal sem societária, and also
					// whenever none of the first four is selected.
					if (rdoFiscal.isSelected())
						tipoValor = new Integer(0);
					else if (rdoSocietaria.isSelected())
						tipoValor = new Integer(1);
					else if (rdoDiferenca.isSelected())
						tipoValor = new Integer(2);
					else if (rdoFiscalComSoc.isSelected())
						tipoValor = new Integer(3);
					else
						tipoValor = new Integer(4);

					// Stores the result in the inherited print field. Argument order matters:
					// date, value type, cost-centre filter, asset filter, depreciation flag,
					// template name, parameters.
					print =
						bo.getDadosRelatorioCentroCusto(txtDtRef.getValorDate(), tipoValor,
							btlAb20.getWhereInicialFinal(), btlAb25.getWhereInicialFinal(),
							chkNaoExibBensDepreciados.isSelected(), "SAP1006R1.jasper",
							getParametros());

					// Returning true is the only exit; any exception from the query propagates out
					// of execucao.
					return true;
				}
			};
		// Starts the worker; print is assigned inside execucao, not by this call.
		mst.iniciaExecucao();
	}

	/**
	 * The three named handlers ignore the event and only recompute the report name.
	 */
	private void rdoValoresNormaisActionPerformed(ActionEvent e) {
		comporTituloRelatorio();
	}

	private void rdoValoresComplActionPerformed(ActionEvent e) {
		comporTituloRelatorio();
	}

	private void rdoDiferencaActionPerformed(ActionEvent e) {
		comporTituloRelatorio();
	}

	/**
	 * This is called from the listeners of all five value options. Fiscal, Societária and the two
	 * combined fiscal options get their own suffix, and any other selection falls through to the
	 * Diferença text.
	 */
	private void comporTituloRelatorio() {
		// The two combined options reuse their button text, so Fiscal - Com societária gives "Bens
		// Patrimoniais - Fiscal - Com societária".
		if (rdoFiscal.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - Fiscal");
		else if (rdoSocietaria.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - Societária");
		else if (rdoFiscalComSoc.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - " + rdoFiscalComSoc.getText());
		else if (rdoFiscalSemSoc.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - " + rdoFiscalSemSoc.getText());
		else
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - Diferença");
	}

	/**
	 * The getters return the live component instances held in the fields, so callers change the
	 * dialog directly.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public CheckBox getChkNaoExibBensDepreciados() {
		return chkNaoExibBensDepreciados;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public RadioButton getRdoFiscalComSoc() {
		return rdoFiscalComSoc;
	}

	public RadioButton getRdoFiscalSemSoc() {
		return rdoFiscalSemSoc;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLblDataRefFim() {
		return lblDataRefFim;
	}

	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public RadioButton getRdoFiscal() {
		return rdoFiscal;
	}

	public RadioButton getRdoSocietaria() {
		return rdoSocietaria;
	}

	public RadioButton getRdoDiferenca() {
		return rdoDiferenca;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Panel getPnlImprimir() {
		return pnlImprimir;
	}

	/**
	 * Returns the same date field that executaImprimir and the worker read when printing.
	 */
	public TextFieldData getTxtDtRef() {
		return txtDtRef;
	}

}
