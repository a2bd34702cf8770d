/*
 * Modal report-filter dialog for the salary-adjustment history listing. It gathers a worker code
 * range, a date range and a sort choice. initComponents lays out three bordered panels by absolute
 * coordinates, then binds each worker row to its own ControleDeNavegacao over Ab83 and hands both
 * to a ButtonList. windowLoad seeds the initial/final worker pair when the window opens.
 * executaImprimir adds the title parameter, then runs the business-object query on a
 * MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP0203L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab83;

public class SFP0203L1 extends TelaRelatorio {

	/**
	 * The title is set and the components are built and packed before the dialog is made modal, so
	 * the size and position are fixed before it is shown and blocks its caller.
	 */
	public SFP0203L1( Dialog parent ) {
		super( parent );
		this.setTitle("SFP0203L1 - Listar hist\u00f3rico dos reajustes sal\u00e1riais");
		initComponents();
		this.setModal(true);
	}

	/**
	 * Creates every component before wiring any of them. The navigation controllers, the
	 * ButtonList setup and the focus order all refer to fields assigned at the top of this method,
	 * so they must stay at its end.
	 */
	private void initComponents() {

		panel2 = new Panel();
		nvgFb06TrabIni = new TextFieldNavegacao();
		nvgFb06TrabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblFb06TrabIni = new Label();
		lblFb06TrabFim = new Label();
		btlAb83 = new ButtonList();
		panel5 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtFb06DataIni = new TextFieldData();
		txtFb06DataFim = new TextFieldData();
		panel1 = new Panel();
		rdoTrabalhador = new RadioButton();
		rdoData = new RadioButton();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing resizes children, so every component added below needs its
		// own setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgFb06TrabIni ----
			nvgFb06TrabIni.setMaxLength(10);
			panel2.add(nvgFb06TrabIni);
			// Width is fixed at 100 while the height follows the field's preferred size, so the
			// row height tracks the look-and-feel font.
			nvgFb06TrabIni.setBounds(38, 18, 100, nvgFb06TrabIni.getPreferredSize().height);

			//---- nvgFb06TrabFim ----
			nvgFb06TrabFim.setMaxLength(10);
			panel2.add(nvgFb06TrabFim);
			nvgFb06TrabFim.setBounds(38, 43, 100, nvgFb06TrabFim.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 49), label2.getPreferredSize()));

			//---- lblFb06TrabIni ----
			lblFb06TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFb06TrabIni);
			lblFb06TrabIni.setBounds(140, 18, 305, 20);

			//---- lblFb06TrabFim ----
			lblFb06TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFb06TrabFim);
			lblFb06TrabFim.setBounds(140, 43, 305, 20);
			// btlAb83 is placed at y 25 with height 33, ending at 58, so it sits beside both
			// worker rows (18 and 43) rather than one of them.
			panel2.add(btlAb83);
			btlAb83.setBounds(451, 25, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// A null-layout panel reports no useful preferred size, so it is derived from the
				// furthest right and bottom child edges. In panel2, lblFb06TrabIni ends at
				// 140+305=445, but btlAb83 ends at 451+40=491, so the width is 491.
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				// Only the right and bottom insets are added, because the child coordinates
				// already include the left and top border offset.
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(1, 0, 500, 73);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(6, 24, 27, 14);

			//---- label10 ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(6, 49, 22, 14);

			//---- txtFb06DataIni ----
			txtFb06DataIni.setText("01/01/1900");
			panel5.add(txtFb06DataIni);
			txtFb06DataIni.setBounds(38, 17, 100, txtFb06DataIni.getPreferredSize().height);

			//---- txtFb06DataFim ----
			txtFb06DataFim.setText("31/12/2099");
			panel5.add(txtFb06DataFim);
			txtFb06DataFim.setBounds(38, 42, 100, txtFb06DataFim.getPreferredSize().height);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(1, 72, 147, 73);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ordenar por", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoTrabalhador ----
			rdoTrabalhador.setText("Trabalhador");
			rdoTrabalhador.setSelectDefault(true);
			// Worker ordering starts selected, so rdoData.isSelected() is false, and the query
			// sorts by worker, unless the user picks Data.
			rdoTrabalhador.setSelected(true);
			panel1.add(rdoTrabalhador);
			rdoTrabalhador.setBounds(new Rectangle(new Point(7, 19), rdoTrabalhador.getPreferredSize()));

			//---- rdoData ----
			rdoData.setText("Data");
			panel1.add(rdoData);
			rdoData.setBounds(new Rectangle(new Point(7, 44), rdoData.getPreferredSize()));

			{
				// compute preferred size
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
		panel1.setBounds(150, 72, 100, 73);

		{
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
		}
		// pack must follow the preferred-size blocks, since it sizes the window from them.
		// Centering on the owner comes after pack because it uses the final window size.
		pack();
		this.setLocationRelativeTo(this.getOwner());

		// JFormDesigner - Other initialization
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTrabalhador);
		group.add(rdoData);
		
		// Each row gets its own controller so the initial and final worker codes navigate
		// independently. The code field is bound to ab83codigo and the name label beside it to
		// ab83nome.
		controleAb83TrabIni = new ControleDeNavegacao( Ab83.class );
		controleAb83TrabIni.adicionaComponente( nvgFb06TrabIni, "ab83codigo" );
		controleAb83TrabIni.adicionaComponente( lblFb06TrabIni, "ab83nome" );

		controleAb83TrabFim = new ControleDeNavegacao( Ab83.class );
		controleAb83TrabFim.adicionaComponente( nvgFb06TrabFim, "ab83codigo" );
		controleAb83TrabFim.adicionaComponente( lblFb06TrabFim, "ab83nome" );
		
		// Both controllers go to the ButtonList, with column specs written as property;header.
		// executaImprimir later reads the worker filter from it through getWhereInicialFinal, not
		// from the controllers directly.
		btlAb83.configurarButtonList( this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83TrabIni, controleAb83TrabFim );
		
		super.getTxtNomeRelatorio().setText("Hist\u00f3rico dos reajustes sal\u00e1riais");
		super.setComponenteFocoInicial( nvgFb06TrabIni );
		// Focus runs top to bottom through the worker range, the list button, the dates and the
		// sort options.
		super.setFocusOrder( nvgFb06TrabIni, nvgFb06TrabFim, btlAb83, txtFb06DataIni, txtFb06DataFim, rdoTrabalhador, rdoData );
	}

	/**
	 * Runs the inicialFinal seeding on the two worker controllers. If that throws, the error is
	 * shown and the dialog is disposed instead of staying open with unset ranges.
	 */
	@Override
	protected void windowLoad() {
		try{
			ControleDeNavegacao.inicialFinal( controleAb83TrabIni, controleAb83TrabFim );
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		
		// The title comes from the report-name field, which initComponents prefills but the user
		// may edit. It is added before the thread starts so the getParametros call inside execucao
		// already includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		// The query runs on a background thread that shows a wait message. The thread's control
		// object is handed to the business object so the work can be tied to that thread's
		// cancellation, which surfaces as ThreadCanceladaException.
		new MultitecSwingThread("Aguarde... ", false){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SFP0203L1BO bo = ProcessoMultitec.factory.getSFP0203L1BO();
				bo.setControleThread( this.getControleThread() );
				// Arguments in order are the worker range filter, start date, end date, true for
				// date ordering, and the accumulated report parameters. The result goes into the
				// inherited print field for the report screen to use.
				print = bo.getDadosRelatorioHistoricoReajustesSalariais( btlAb83.getWhereInicialFinal(), 
																		 txtFb06DataIni.getValorDate(),
																		 txtFb06DataFim.getValorDate(),
																		 rdoData.isSelected(),
																		 getParametros() );
				return true;
			}
		}.iniciaExecucao();
	}
	
	// JFormDesigner - Variables declaration - DO NOT MODIFY
	private Panel panel2;
	private TextFieldNavegacao nvgFb06TrabIni;
	private TextFieldNavegacao nvgFb06TrabFim;
	private Label label1;
	private Label label2;
	private Label lblFb06TrabIni;
	private Label lblFb06TrabFim;
	private ButtonList btlAb83;
	private Panel panel5;
	private Label label9;
	private Label label10;
	private TextFieldData txtFb06DataIni;
	private TextFieldData txtFb06DataFim;
	private Panel panel1;
	private RadioButton rdoTrabalhador;
	private RadioButton rdoData;
	// JFormDesigner - End of variables declaration  //GEN-END:variables
	
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	/**
	 * The accessors return the live components themselves, so callers change this dialog's own
	 * state.
	 */
	public Panel getPanel2() {
		return panel2;
	}
	public TextFieldNavegacao getNvgFb06TrabIni() {
		return nvgFb06TrabIni;
	}
	public TextFieldNavegacao getNvgFb06TrabFim() {
		return nvgFb06TrabFim;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLblFb06TrabIni() {
		return lblFb06TrabIni;
	}
	public Label getLblFb06TrabFim() {
		return lblFb06TrabFim;
	}
	public ButtonList getBtlAb83() {
		return btlAb83;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Label getLabel9() {
		return label9;
	}
	public Label getLabel10() {
		return label10;
	}
	public TextFieldData getTxtFb06DataIni() {
		return txtFb06DataIni;
	}
	public TextFieldData getTxtFb06DataFim() {
		return txtFb06DataFim;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public RadioButton getRdoTrabalhador() {
		return rdoTrabalhador;
	}
	public RadioButton getRdoData() {
		return rdoData;
	}
  
}
