/*
 * Shows a report screen that takes a start and end date and one of three detail levels, then gets
 * the report data for that level in a background task. initComponents places the two date fields
 * and three radio buttons at fixed pixel positions, groups the buttons and sets the focus order.
 * Each button click rebuilds the report name through tituloRelatorio, and executaImprimir later
 * sends that name as TITULO_RELATORIO. executaImprimir adds subreport paths for the chosen level,
 * then the worker turns both dates into a year and a 1-based month and stores the business
 * object's result in print.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC5001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SPC5001 extends TelaRelatorio {

	/**
	 * The report name is set after initComponents so that it matches the Resumo button, which
	 * initComponents preselects; after that, the click handlers keep the name in step with the
	 * selected button.
	 */
	public SPC5001(Frame parent) {
		super(parent);
		this.setTitle("SPC5001 - Lançamentos");
		initComponents();
		super.getTxtNomeRelatorio().setText("Lançamentos - Resumo");
	}

	protected void initComponents() {
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtPeriodoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtPeriodoFin = new TextFieldData();
		panel1 = new Panel();
		rdoResumo = new RadioButton();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by its own setBounds call, so moving or
		// resizing a control means editing its coordinates in this method.
		contentPane.setLayout(null);

		//======== pnlDatas ========
		pnlDatas.setBorder(new TitledBorder(null, "Per\u00edodo",
				TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlDatas.setLayout(null);

		//---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(14, 22), lblDa02DtVctoIni.getPreferredSize()));

		//---- txtPeriodoIni ----
		txtPeriodoIni.setText("01/01/1900");
		pnlDatas.add(txtPeriodoIni);
		// The width is fixed at 84 pixels and the height comes from the field's own preferred
		// size; the end date field uses the same sizing.
		txtPeriodoIni.setBounds(51, 16, 84, txtPeriodoIni.getPreferredSize().height);

		//---- lblDa02DtVctoFim ----
		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(167, 23), lblDa02DtVctoFim.getPreferredSize()));

		//---- txtPeriodoFin ----
		txtPeriodoFin.setText("31/12/2099");
		pnlDatas.add(txtPeriodoFin);
		txtPeriodoFin.setBounds(197, 16, 84, txtPeriodoFin.getPreferredSize().height);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets; child coordinates already include the left and top offsets. For
			// example, txtPeriodoFin at x 197 with width 84 gives a width of 281 before the inset
			// is added.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas.setMinimumSize(preferredSize);
			pnlDatas.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas);
		// The panel is placed by explicit bounds, 302 by 46, so its computed preferred size does
		// not position it in the null-layout content pane.
		pnlDatas.setBounds(3, 3, 302, 46);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Detalhamento"));
			panel1.setLayout(null);

			//---- rdoResumo ----
			rdoResumo.setText("Resumo");
			rdoResumo.setSelectDefault(true);
			// Resumo starts selected; executaImprimir and tituloRelatorio both check this button
			// first.
			rdoResumo.setSelected(true);
			rdoResumo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoResumoActionPerformed(e);
				}
			});
			panel1.add(rdoResumo);
			rdoResumo.setBounds(10, 16, rdoResumo.getPreferredSize().width, 16);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Analítico");
			rdoAnalitico.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoAnaliticoActionPerformed(e);
				}
			});
			panel1.add(rdoAnalitico);
			rdoAnalitico.setBounds(10, 33, rdoAnalitico.getPreferredSize().width, 16);

			//---- rdoSintetico ----
			rdoSintetico.setText("Sintético");
			rdoSintetico.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoSinteticoActionPerformed(e);
				}
			});
			panel1.add(rdoSintetico);
			rdoSintetico.setBounds(10, 50, rdoSintetico.getPreferredSize().width, 16);

			{ // compute preferred size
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
		// panel1 starts at x 351, which leaves a gap after pnlDatas; pnlDatas ends at x 305, that
		// is 3 + 302.
		panel1.setBounds(351, 3, 98, 71);

		{ // compute preferred size
			// The content pane size comes from its children: panel1 reaches 351 + 98 = 449 across
			// and 3 + 71 = 74 down, beyond pnlDatas at 305 by 49, so the size before insets is 449
			// by 74, and pack() sizes the window from it.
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
		// The window is centred after pack() so that the final window size is already known.
		setLocationRelativeTo(getOwner());

		// The ButtonGroup allows at most one button to be selected, and because Resumo starts
		// selected, one always stays on. The if/else chains in executaImprimir and tituloRelatorio
		// rely on this and fall to their last branch when the earlier buttons are not selected.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoResumo);
		group.add(rdoAnalitico);
		group.add(rdoSintetico);
		
		txtPeriodoIni.setPattern(2);
		txtPeriodoFin.setPattern(2);
		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoFin.setExibeDefault(true);

		// Focus starts on the start date and then moves through the end date and the three buttons
		// in order.
		super.setComponenteFocoInicial(txtPeriodoIni);
		super.setFocusOrder(txtPeriodoIni, txtPeriodoFin, rdoResumo, rdoAnalitico, rdoSintetico);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is read from the report name field when printing starts, so a name the user
		// typed after picking a level is used as typed.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		// Resumo adds no subreport paths, Sintético adds two and Analítico adds three. These
		// parameters must be added before the worker starts, because the worker passes
		// getParametros() to the business object.
		if(rdoSintetico.isSelected()){
			super.addParametro("spc5001r2s1Path", super.getCaminhoRelatorio("SPC5001R2S1.jasper"));
			super.addParametro("spc5001r2s2Path", super.getCaminhoRelatorio("SPC5001R2S2.jasper"));
		} else if(rdoAnalitico.isSelected()) {
			super.addParametro("spc5001r3s1Path", super.getCaminhoRelatorio("SPC5001R3S1.jasper"));
			super.addParametro("spc5001r3s2Path", super.getCaminhoRelatorio("SPC5001R3S2.jasper"));
			super.addParametro("spc5001r3s3Path", super.getCaminhoRelatorio("SPC5001R3S3.jasper"));			
		}

		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SPC5001BO bo = ProcessoMultitec.factory.getSPC5001BO();
				// The worker's control object is handed to the business object before any query
				// runs; execucao declares ThreadCanceladaException.
				bo.setControleThread(this.getControleThread());

				// Calendar.MONTH counts from zero, so adding 1 gives a month from 1 to 12, and the
				// day of the month is dropped, which makes the range whole months. With the
				// default dates 01/01/1900 and 31/12/2099, the call receives start year 1900, end
				// year 2099, start month 1 and end month 12, in that order.
				if(rdoResumo.isSelected())
					print = bo.getDadosRelatorioResumido(
							txtPeriodoIni.getValorCalendar().get(Calendar.YEAR), 
							txtPeriodoFin.getValorCalendar().get(Calendar.YEAR), 
							txtPeriodoIni.getValorCalendar().get(Calendar.MONTH) + 1,
							txtPeriodoFin.getValorCalendar().get(Calendar.MONTH) + 1, 
							getParametros());
				else if(rdoSintetico.isSelected())
					print = bo.getDadosRelatorioSintetico(
							txtPeriodoIni.getValorCalendar().get(Calendar.YEAR), 
							txtPeriodoFin.getValorCalendar().get(Calendar.YEAR), 
							txtPeriodoIni.getValorCalendar().get(Calendar.MONTH) + 1,
							txtPeriodoFin.getValorCalendar().get(Calendar.MONTH) + 1, 
							getParametros());
				else 
					print = bo.getDadosRelatorioAnalitico(
							txtPeriodoIni.getValorCalendar().get(Calendar.YEAR), 
							txtPeriodoFin.getValorCalendar().get(Calendar.YEAR), 
							txtPeriodoIni.getValorCalendar().get(Calendar.MONTH) + 1,
							txtPeriodoFin.getValorCalendar().get(Calendar.MONTH) + 1, 
							getParametros());

				// The fetched data is kept in the inherited print field, and the method reports
				// success by returning true.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * All three button handlers do the same thing: they rebuild the report name from whichever
	 * button is now selected.
	 */
	private void rdoResumoActionPerformed(ActionEvent e) {
		tituloRelatorio();
	}

	private void rdoAnaliticoActionPerformed(ActionEvent e) {
		tituloRelatorio();
	}

	private void rdoSinteticoActionPerformed(ActionEvent e) {
		tituloRelatorio();
	}

	/**
	 * The name is built from whichever button is selected; choosing Analítico, for example, gives
	 * "Lançamentos - Analítico". The method overwrites any name the user typed before.
	 */
	private void tituloRelatorio(){
		StringBuilder titulo = new StringBuilder("Lançamentos - ");
		
		if(rdoResumo.isSelected())
			titulo.append("Resumo");
		else if(rdoAnalitico.isSelected())
			titulo.append("Analítico");
		else 
			titulo.append("Sintético");

		super.getTxtNomeRelatorio().setText(titulo.toString());
	}
	
	/**
	 * These getters return the same component instances that initComponents creates, so callers
	 * reach the live controls shown on screen.
	 */
	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoResumo() {
		return rdoResumo;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return controleAb49Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return controleAb49Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}

	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb36Ini() {
		return controleAb36Ini;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return controleAb36Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * initComponents creates these components and places them in the content pane.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtPeriodoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtPeriodoFin;
	private Panel panel1;
	private RadioButton rdoResumo;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;

}
