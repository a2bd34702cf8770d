/*
 * Report dialog for acquisitions within a date range: two date fields that start with preset
 * texts. On print it adds the title and a readable period line as parameters, then runs SAP1010BO
 * on a background thread with the two parsed dates. The constructor sets the title, builds the
 * hand-placed layout, replaces the packed size and position with fixed bounds, and sets the report
 * name last.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP1010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

/**
 * Gera o relatório de Aquisições por período (SAP1010)
 * 
 */


public class SAP1010 extends TelaRelatorio {
	
	private Panel panel1;
	private TextFieldData txtAquisicaoIni;
	private Label lblDataRef;
	private Label lblDataRef2;
	private TextFieldData txtAquisicaoFin;
	private ControleDeNavegacao controleEc01Ini;
	private ControleDeNavegacao controleEc01Fin;

	public SAP1010(Frame pFrame) {
		super(pFrame);
		setTitle("SAP1010 - Aquisições");
		initComponents();
		// Runs after initComponents, so these bounds replace both the size from pack and the
		// position from setLocationRelativeTo, giving 450 by 175 at (100, 100).
		setBounds(100, 100, 450, 175);
		// executaImprimir reads this text as TITULO_RELATORIO, so it only needs to be set before
		// printing.
		super.getTxtNomeRelatorio().setText("Aquisições");
	}

	protected void initComponents() {
		
		panel1 = new Panel();
		txtAquisicaoIni = new TextFieldData();
		lblDataRef = new Label();
		lblDataRef2 = new Label();
		txtAquisicaoFin = new TextFieldData();
	
		//---------- this ----------
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Referência"));
			panel1.setLayout(null);
			
			//---- txtAquisicaoIni ----
			txtAquisicaoIni.setText("01/01/1900");
			panel1.add(txtAquisicaoIni);
			// The Inicial label is placed at y 26 so it lines up with this field's row starting at
			// y 20.
			txtAquisicaoIni.setBounds(40, 20, 99, 20);
			
			//---- lblDataRef ----
			lblDataRef.setText("Inicial");
			lblDataRef.setVerticalAlignment(SwingConstants.BOTTOM);
			panel1.add(lblDataRef);
			lblDataRef.setBounds(new Rectangle(new Point(9, 26), lblDataRef.getPreferredSize()));
			
			//---- lblDataRef2 ----
			lblDataRef2.setText("Final");
			lblDataRef2.setVerticalAlignment(SwingConstants.BOTTOM);
			panel1.add(lblDataRef2);
			// Uses fixed bounds of 27 by 14, while the Inicial label uses its preferred size.
			lblDataRef2.setBounds(9, 51, 27, 14);
			
			//---- txtAquisicaoFin ----
			txtAquisicaoFin.setText("31/12/2099");
			panel1.add(txtAquisicaoFin);
			txtAquisicaoFin.setBounds(40, 45, 99, 20);
			
			{ // compute preferred size
				// Edge scan over the panel: widths give max(139, 36) = 139 and heights give
				// max(65, 65) = 65, then the right and bottom insets are added.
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
		// Explicit bounds of 147 by 75 are what the content pane's null layout actually uses.
		panel1.setBounds(4, 4, 147, 75);
		
		{ // compute preferred size
			// The content pane comes to 4 + 147 = 151 wide and 4 + 75 = 79 high, plus insets,
			// before pack.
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
		// Both the packed size and the centred position are later replaced by the constructor's
		// setBounds.
		pack();
		setLocationRelativeTo(getOwner());

		
		// >>>--------- Manipulações extras ---------
		
		txtAquisicaoIni.setExibeDefault(true);
		txtAquisicaoFin.setExibeDefault(true);

		// Define qual a ordem de foco entre os componentes
		super.setFocusOrder(txtAquisicaoIni, txtAquisicaoFin);
		
		// Define o campo que receberá o foco inicial do teclado
		super.setComponenteFocoInicial(txtAquisicaoIni);
		
		
	}

	/**
	 * Esse método é executado pelo botao de imprimir
	 * 
	 * @throws Exception
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// Parametros da tela
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// Built from the raw field text rather than the parsed dates, so the heading shows exactly
		// what is typed. With the preset texts it reads "Aquisição : ", the two dates, and " a "
		// between them.
		super.addParametro("MES_REFERENCIA","Aquisição : "+ txtAquisicaoIni.getText() + " a "+ txtAquisicaoFin.getText());

		// The parameters above are added before the thread starts, so getParametros inside it
		// already holds both of them.
		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SAP1010BO sap1010BO = ProcessoMultitec.factory.getSAP1010BO();
				sap1010BO.setControleThread(this.getControleThread());
				// The range is sent as the parsed values from getValorDate, not the text, and the
				// result goes into the inherited print field.
				print = sap1010BO.getDadosRelatorio(txtAquisicaoIni.getValorDate(),	txtAquisicaoFin.getValorDate(), getParametros());

				return true;
			}
		}.iniciaExecucao();
		
		
	}
	
	
	/**
	 * Getter do campo controleEc01Fin
	 * @return controleEc01Fin
	 */
	public ControleDeNavegacao getControleEc01Fin() {
		return controleEc01Fin;
	}

	/**
	 * Getter do campo controleEc01Ini
	 * @return controleEc01Ini
	 */
	public ControleDeNavegacao getControleEc01Ini() {
		return controleEc01Ini;
	}

	/**
	 * Getter do campo panel1
	 * @return panel1
	 */
	public Panel getPanel1() {
		// Like the other getters, this returns the live component reference rather than a copy.
		return panel1;
	}

	/** Getter do campo txtAquisicaoIni
	 * @return txtAquisicaoIni
	 */
	public TextFieldData getTxtAquisicaoIni() {
		return txtAquisicaoIni;
	}

	/**
	 * Getter do campo lblDataRef2
	 * @return lblDataRef2
	 */
	public Label getLblDataRef2() {
		return lblDataRef2;
	}

	/**
	 * Getter do campo txtAquisicaoFin
	 * @return txtAquisicaoFin
	 */
	public TextFieldData getTxtAquisicaoFin() {
		return txtAquisicaoFin;
	}

	/**
	 * Getter do campo lblDataRef
	 * @return lblDataRef
	 */
	public Label getLblDataRef() {
		return lblDataRef;
	}
	
	
	
}
