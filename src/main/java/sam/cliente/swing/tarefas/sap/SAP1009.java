/*
 * Report dialog that collects a range of asset codes and two print filters, then asks SAP1009BO
 * for the report data on a background thread. initComponents lays out the widgets by hand and
 * gives the initial row and the final row each their own Ab25 navigation control; btlAb25 is then
 * given both controls. windowLoad passes the two controls to ControleDeNavegacao.inicialFinal.
 * When printing, executaImprimir first adds the title and three subreport paths as parameters and
 * only then calls geraDadosRelatorio. That method's thread sends the range, both checkbox states
 * and all the parameters to the business object, and stores the result in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP1009BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;

/**
 * Gerar: Ficha patrimonial (SAP1009)
 * 
 */
public class SAP1009 extends TelaRelatorio {

	/**
	 * Set up in initComponents with both navigation controls; the value its getWhereInicialFinal
	 * returns is the range passed to SAP1009BO.
	 */
	private ButtonList btlAb25;

	/**
	 * Starts selected; its state is read on the worker thread only when printing.
	 */
	private CheckBox chkImprimirBensAtivos;

	private CheckBox chkImprimirImobPrincipal;

	/**
	 * Maps the final code field to ab25codigo and the final name label to ab25nome, separately
	 * from the initial row.
	 */
	private ControleDeNavegacao controleAb25Fin;

	private ControleDeNavegacao controleAb25Ini;

	private Label labelAb25codigoFin;

	private Label labelAb25codigoIni;

	private Label lblAb25nomeFin;

	private Label lblAb25nomeIni;

	private TextFieldNavegacao nvgAb25codigoFin;

	private TextFieldNavegacao nvgAb25codigoIni;

	private Panel pnlControleAb25;

	/**
	 * The report name is set before initComponents, and executaImprimir later reads this same text
	 * as TITULO_RELATORIO.
	 */
	public SAP1009(Frame pFrame) {
		super(pFrame);
		super.getTxtNomeRelatorio().setText("Ficha Patrimonial");
		setTitle("SAP1009 - Ficha Patrimonial");
		initComponents();
	}

	protected void initComponents() {

		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		chkImprimirImobPrincipal = new CheckBox();
		chkImprimirBensAtivos = new CheckBox();
		
		//---------- this ----------
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every child needs explicit
		// setBounds and the size comes from the blocks below.
		contentPane.setLayout(null);
		
		//======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder("Bens Patrimoniais"));
			pnlControleAb25.setLayout(null);
			
			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			// At y 26 with its preferred size, the label sits level with the text field that
			// starts at y 20.
			labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 26), labelAb25codigoIni.getPreferredSize()));
			
			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(45, 20, 99, nvgAb25codigoIni.getPreferredSize().height);
			
			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(149, 20, 358, 20);
			
			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 51), labelAb25codigoFin.getPreferredSize()));
			
			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(45, 45, 99, nvgAb25codigoFin.getPreferredSize().height);
			
			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(149, 45, 358, 20);
			pnlControleAb25.add(btlAb25);
			// Placed to the right of the name labels, whose right edge is 149 + 358 = 507, so the
			// button list runs from 514 to 554.
			btlAb25.setBounds(514, 28, 40, 31);
			
			{ // compute preferred size
				// Takes the largest right and bottom edge of the children: widths give max(507,
				// 554) = 554, heights give at least 45 + 20 = 65. The right and bottom insets are
				// then added, because child x and y already count from the panel's outer corner.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// Explicit bounds are what the null layout of the content pane uses; the computed
		// preferred size only feeds the content pane's own size calculation below.
		pnlControleAb25.setBounds(4, 3, 563, 74);
		
		//---- chkImprimirImobPrincipal ----
		chkImprimirImobPrincipal.setText("Imprimir somente para a imobiliza\u00e7\u00e3o principal");
		chkImprimirImobPrincipal.setSelected(true);
		chkImprimirImobPrincipal.setSelectDefault(true);
		contentPane.add(chkImprimirImobPrincipal);
		chkImprimirImobPrincipal.setBounds(6, 79, 426, chkImprimirImobPrincipal.getPreferredSize().height);
		
		//---- chkImprimirBensAtivos ----
		chkImprimirBensAtivos.setText("Imprimir somente os bens ativos, n\u00e3o considerando os bens baixados");
		chkImprimirBensAtivos.setSelected(true);
		chkImprimirBensAtivos.setSelectDefault(true);
		contentPane.add(chkImprimirBensAtivos);
		// Uses a fixed height of 18 instead of the preferred height, so this row ends at 99 + 18 =
		// 117.
		chkImprimirBensAtivos.setBounds(6, 99, 463, 18);
		
		{ // compute preferred size
			// Same edge scan over the content pane: the panel gives width 4 + 563 = 567, and the
			// second checkbox gives height 117, before the insets are added.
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
		// pack must follow the preferred-size block so it uses the computed size; centring on the
		// owner comes after it so the final size is used.
		pack();
		setLocationRelativeTo(getOwner());
		
		//------------------------ PERSONALIZAÇÕES ------------------------

		// Seta controle de navegação da classe Ab25
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		// Separate controls let the initial and final rows navigate independently over the same
		// Ab25 fields.
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// Configura btlAb25
		this.btlAb25.configurarButtonList(this, "Bens Patrimoniais",
				new String[] { "ab25codigo;C\u00f3digo (xx xxxxx xxx)", "ab25nome;Nome" }, controleAb25Ini, controleAb25Fin);

		// Define qual a ordem de foco entre os componentes
		super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin,chkImprimirImobPrincipal,chkImprimirBensAtivos);
	}

	@Override
	protected void windowLoad() {
		//Inicializa valores inicial/final dos bens patrimoniais
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
	}
	

	/**
	 * Esse metodo eh executado pelo botao de imprimir
	 * 
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// Parametros da tela
		super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());

		// Subreport paths are resolved with getCaminhoRelatorio and added before
		// geraDadosRelatorio, because getParametros is read inside the thread together with the
		// main SAP1009R1.jasper name.
		super.addParametro("sap1009r1s1Path",super.getCaminhoRelatorio("SAP1009R1S1.jasper"));
		super.addParametro("sap1009r1s2Path",super.getCaminhoRelatorio("SAP1009R1S2.jasper"));
		super.addParametro("sap1009r1s3Path",super.getCaminhoRelatorio("SAP1009R1S3.jasper"));
		
		geraDadosRelatorio();

	}
	
	/**
	 * Runs with the blocking progress thread. The report is built from the range and filters as
	 * they stand at the moment the thread executes.
	 */
	private void geraDadosRelatorio() throws Exception {
		
		/**
		 *  Gera o relatório de forma assíncrona através do objeto MultitecSwingThread
		 *  O objeto MultitecSwingThread monta uma tela de progresso e bloqueio de tela enquanto a thread executa
		 */
		
		new MultitecSwingThread("Aguarde... Compondo dados para o relatório", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
			SAP1009BO sap1009BO =ProcessoMultitec.factory.getSAP1009BO();
			// The thread control is handed over before getDadosRelatorio so the business call runs
			// under this thread's control object.
			sap1009BO.setControleThread(this.getControleThread());
			// print is a field inherited from TelaRelatorio; this assignment is how the generated
			// report leaves the anonymous thread.
			print = sap1009BO.getDadosRelatorio(btlAb25.getWhereInicialFinal(), chkImprimirImobPrincipal.isSelected(),chkImprimirBensAtivos.isSelected(), "SAP1009R1.jasper", getParametros());
			return true;
			}
		}.iniciaExecucao();
		
	}
	
	/**
	 * Getter do campo btlAb25
	 */
	public ButtonList getBtlAb25() {
		// Getters return the live component references, so a caller that changes them changes this
		// dialog.
		return btlAb25;
	}

	/**
	 * Getter do campo chkImprimirBensAtivos
	 */
	public CheckBox getChkImprimirBensAtivos() {
		return chkImprimirBensAtivos;
	}

	/**
	 * Getter do campo chkImprimirImobPrincipal
	 */
	public CheckBox getChkImprimirImobPrincipal() {
		return chkImprimirImobPrincipal;
	}

	/**
	 * Getter do campo labelAb25codigoFin
	 */
	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	/**
	 * Getter do campo labelAb25codigoIni
	 */
	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	/**
	 * Getter do campo lblAb25nomeFin
	 */
	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	/**
	 * Getter do campo lblAb25nomeIni
	 */
	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	/**
	 * Getter do campo nvgAb25codigoFin
	 */
	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	/**
	 * Getter do campo nvgAb25codigoIni
	 */
	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	/**
	 * Getter do campo pnlControleAb25
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}



}
