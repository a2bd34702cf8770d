/*
 * A report dialog that lets the user pick one current account (a Da10 record) by code, along with
 * a date, and then fetches that report's data from SCF2503BO. initComponents places every widget
 * at fixed pixel positions and sizes the content pane from those positions. It then binds the code
 * field and the name label to a ControleDeNavegacao, which holds the chosen Da10. preImprimir
 * refuses when that control holds nothing. executaImprimir records the title, account and date as
 * report parameters and runs the business call on a MultitecSwingThread, storing the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;

import sam.business.scf.SCF2503BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scf.Da10;

public class SCF2503 extends TelaRelatorio {
	
	private TextFieldNavegacao nvgDa10;
	private Label lblDa10nome;
	private Label labelDa10codigoIni;
	private TextFieldData txtData;
	private Label lblDa02DtVctoIni2;

	private ControleDeNavegacao controleDa10;
	
	/**
	 * The report name set last is the text that executaImprimir later reads back as
	 * TITULO_RELATORIO.
	 */
	public SCF2503(Frame frame) {
		super(frame);
		
		setTitle("SCF2503 - Resumo da Tesouraria por Data");
		
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Resumo da Tesouraria por Data");
	}
	
	protected void initComponents() {
		nvgDa10 = new TextFieldNavegacao();
		lblDa10nome = new Label();
		labelDa10codigoIni = new Label();
		txtData = new TextFieldData();
		lblDa02DtVctoIni2 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every component below needs its
		// own setBounds call or it stays at zero size and never shows.
		contentPane.setLayout(null);

		//---- nvgDa10 ----
		nvgDa10.setMaxLength(4);
		contentPane.add(nvgDa10);
		// The width is fixed at 57 pixels, while the height follows the field's preferred height
		// so it matches the current font.
		nvgDa10.setBounds(4, 15, 57, nvgDa10.getPreferredSize().height);

		//---- lblDa10nome ----
		lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblDa10nome);
		lblDa10nome.setBounds(62, 15, 261, 20);

		//---- labelDa10codigoIni ----
		labelDa10codigoIni.setText("Conta corrente");
		contentPane.add(labelDa10codigoIni);
		labelDa10codigoIni.setBounds(new Rectangle(new Point(4, 1), labelDa10codigoIni.getPreferredSize()));

		//---- txtData ----
		contentPane.add(txtData);
		txtData.setBounds(4, 53, 100, 20);

		//---- lblDa02DtVctoIni2 ----
		lblDa02DtVctoIni2.setText("Data");
		contentPane.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(4, 39), lblDa02DtVctoIni2.getPreferredSize()));

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets. Here lblDa10nome gives a width of 62 + 261 = 323 and txtData
			// gives a height of 53 + 20 = 73, before insets.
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
		// pack relies on the preferred size just set, and centring on the owner has to come after
		// pack so the final size is known.
		pack();
		setLocationRelativeTo(getOwner());
		
		//Controle das Contas Correntes ao navegar
		controleDa10 = new ControleDeNavegacao(Da10.class);
		// The code field is tied to property da10codigo and the bevelled label to da10nome, so
		// getObjeto on this control later yields the selected Da10.
		controleDa10.adicionaComponente(nvgDa10, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");
		
		txtData.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgDa10);
		
		super.setFocusOrder(nvgDa10, txtData);
	}

	protected boolean preImprimir() {
		//Verifica se a conta corrente foi informada
		if ( ((Da10) controleDa10.getObjeto()) == null ) {
			Mensagem.exibirMensagem("A conta corrente não foi informada.", TipoMensagem.WARNING);
			return false;
		}
		return true;
	}
	
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The account parameter is the displayed text joined by " - ", so code 0012 with name
		// Caixa gives "0012 - Caixa".
		super.addParametro("CTA_CORRENTE", nvgDa10.getText() + " - " + lblDa10nome.getText());
		super.addParametro("DATA", txtData.getText());
		
		new MultitecSwingThread("Aguarde...", false){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				//Cria uma instancia do business
				SCF2503BO scf2503BO = ProcessoMultitec.factory.getSCF2503BO();
				// Handing this thread's control to the business object lets the long query take
				// part in the thread's control, which is why execucao declares
				// ThreadCanceladaException.
				scf2503BO.setControleThread( this.getControleThread() );
				// The result goes into the inherited print field, and the account is read from the
				// navigation control rather than from the text fields.
				print = scf2503BO.getDadosRelatorio( (Da10) controleDa10.getObjeto(), txtData.getValorDate(), getParametros() );
				return true;
			}
		}.iniciaExecucao();
	}

	public TextFieldNavegacao getNvgDa10() {
		return nvgDa10;
	}
	public Label getLblDa10nome() {
		return lblDa10nome;
	}
	public Label getLabelDa10codigoIni() {
		return labelDa10codigoIni;
	}
	public TextFieldData getTxtData() {
		return txtData;
	}
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
}
