/*
 * A modal process screen collects a source date, an initial and final range of Ab20 records, a
 * target period and a decimal index. It then passes them to SCO0101P1BO.replicarOrcamentos on a
 * MultitecSwingThread. initComponents builds a null-layout form with fixed bounds and binds each
 * navigation field and name label to one of two ControleDeNavegacao objects. The button list
 * shares both controllers, and windowLoad links them as an initial/final pair. Clicking Ok asks
 * for confirmation and runs the work. On success it shows a message and disposes the window;
 * validation failures show a warning and other exceptions go to TelaErro.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO0101P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;

/**
 * Every component is a field, so initComponents, the Ok handler and the accessors at the end all
 * work on the same instances.
 */
public class SCO0101P1 extends TelaProcesso {

	private Panel panel1;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20I;
	private Label lblAb20nomeI;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20F;
	private Label lblAb20nomeF;
	private ButtonList btlAb20;
	private TextFieldData txtDtInicial;
	private Label label2;
	private Panel panel2;
	private Label label3;
	private TextFieldDecimal txtIndice;
	private Panel panel3;
	private Label label4;
	private Label label5;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Button btnOk;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;

	/**
	 * The owner dialog passed here is what setLocationRelativeTo(getOwner()) centres the window on
	 * at the end of initComponents.
	 */
	public SCO0101P1(Dialog dialog) {
		super(dialog);
		super.setTitle("SCO0101P1 - Replicar Orçamentos");
		initComponents();
	}
	
	/**
	 * Every container uses a null layout, so each child needs explicit setBounds, and each panel's
	 * preferred size is computed by hand after its children are placed. The order matters:
	 * children are bounded before their parent's size loop runs, and the content pane's size is
	 * set before pack(). Controllers, limits and defaults are applied after pack, once the fields
	 * exist.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20I = new TextFieldNavegacao();
		lblAb20nomeI = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20F = new TextFieldNavegacao();
		lblAb20nomeF = new Label();
		btlAb20 = new ButtonList();
		txtDtInicial = new TextFieldData();
		label2 = new Label();
		panel2 = new Panel();
		label3 = new Label();
		txtIndice = new TextFieldDecimal();
		panel3 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		btnOk = new Button();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		panel1.setBorder(new TitledBorder("Origem"));
		panel1.setLayout(null);
		pnlControleAb20.setBorder(new TitledBorder("Centros de Custo"));
		pnlControleAb20.setLayout(null);
		labelAb20codigoIni.setText("Inicial");
		pnlControleAb20.add(labelAb20codigoIni);
		labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb20codigoIni.getPreferredSize()));
		// Both navigation fields accept at most 7 characters for the record code.
		nvgAb20I.setMaxLength(7);
		pnlControleAb20.add(nvgAb20I);
		nvgAb20I.setBounds(39, 16, 78, nvgAb20I.getPreferredSize().height);
		lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb20.add(lblAb20nomeI);
		lblAb20nomeI.setBounds(120, 16, 205, 20);
		labelAb20codigoFin.setText("Final");
		pnlControleAb20.add(labelAb20codigoFin);
		labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAb20codigoFin.getPreferredSize()));
		nvgAb20F.setMaxLength(7);
		pnlControleAb20.add(nvgAb20F);
		nvgAb20F.setBounds(39, 39, 78, nvgAb20F.getPreferredSize().height);
		lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb20.add(lblAb20nomeF);
		lblAb20nomeF.setBounds(120, 39, 205, 20);
		pnlControleAb20.add(btlAb20);
		btlAb20.setBounds(330, 20, 40, 31);
		{ // compute preferred size
			// With no layout manager the panel cannot report a size itself, so this takes the
			// farthest right and bottom child edges and adds the right and bottom insets. Here
			// btlAb20 ends at 330+40=370 and lblAb20nomeF at 39+20=59, so the result is 370x59
			// plus the titled border's insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb20.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb20.setMinimumSize(preferredSize);
			pnlControleAb20.setPreferredSize(preferredSize);
		}
		panel1.add(pnlControleAb20);
		// These explicit bounds, not the computed preferred size, decide where the panel sits
		// inside panel1 and how big it is.
		pnlControleAb20.setBounds(110, 10, 377, 66);
		panel1.add(txtDtInicial);
		txtDtInicial.setBounds(7, 54, 100, txtDtInicial.getPreferredSize().height);
		label2.setText("Data de início");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 39), label2.getPreferredSize()));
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
		contentPane.add(panel1);
		panel1.setBounds(3, 1, 491, 80);
		panel2.setBorder(new TitledBorder("Destino"));
		panel2.setLayout(null);
		label3.setText("Indice");
		panel2.add(label3);
		// The label's height is fixed at 14 while its width follows its text.
		label3.setBounds(151, 41, label3.getPreferredSize().width, 14);
		// Six decimal places match the 9.999999 maximum set after pack().
		txtIndice.setMaxCasasDecimais(6);
		panel2.add(txtIndice);
		txtIndice.setBounds(151, 56, 62, 21);
		panel3.setBorder(new TitledBorder("Período"));
		panel3.setLayout(null);
		label4.setText("Inicial");
		panel3.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 22), label4.getPreferredSize()));
		label5.setText("Final");
		panel3.add(label5);
		label5.setBounds(new Rectangle(new Point(7, 45), label5.getPreferredSize()));
		panel3.add(txtPeriodoI);
		txtPeriodoI.setBounds(35, 16, 100, txtPeriodoI.getPreferredSize().height);
		panel3.add(txtPeriodoF);
		txtPeriodoF.setBounds(35, 39, 100, txtPeriodoF.getPreferredSize().height);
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
		panel2.add(panel3);
		// panel3 is nested inside panel2 before panel2's size loop runs, so its bounds are
		// included in panel2's preferred size.
		panel3.setBounds(5, 14, 142, 66);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 88, 220, 85);
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(386, 145, 105, 26);
		{ // compute preferred size
			// pack() on the next lines sizes the dialog from this preferred size, so this block
			// must come first. panel1 ends at 3+491=494 wide and panel2 at 88+85=173 high, so the
			// content is about 494x173 plus insets.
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
		// The index is limited to 0.0 through 9.999999 and starts at 1, set a few lines below.
		txtIndice.setMaxValue(9.999999);
		txtIndice.setMinValue(0.0);
		// Each controller maps its code field to the Ab20 attribute ab20codigo and its name label
		// to ab20nome. One controller holds the start of the range and the other the end.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");
		
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");
		
		// Column specs are "attribute;header" pairs. Both controllers are handed over so that
		// getWhereInicialFinal in the Ok handler can build the range filter from them.
		btlAb20.configurarButtonList(this
					, "Centros de Custo"
					, new String[] {"ab20codigo;Código","ab20nome;Nome"}
					, controleAb20Ini
					, controleAb20Fin);
		txtDtInicial.setExibeDefault(true);
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);
		txtIndice.setValor(1);
		// Initial focus goes to the period start even though the tab order below begins with the
		// source date.
		super.setComponenteFocoInicial(txtPeriodoI);
		super.setFocusOrder(txtDtInicial,nvgAb20I,nvgAb20F,txtPeriodoI,txtPeriodoF,txtIndice,btnOk);
	}

	@Override
	protected void windowLoad() {
		// Runs when the window loads, after initComponents has created both controllers, and pairs
		// them as the initial and final ends of one range.
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
	}
		
	/**
	 * Only an explicit NO_OPTION answer stops the flow before any work starts. ValidacaoException
	 * is caught ahead of the general Exception so its message appears as a plain warning, not
	 * through the error screen.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try{
			if(Mensagem.exibirMensagem("Confirma replicação dos orçamentos?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
				return;
			}
			// The field values are read inside execucao, that is, when the thread runs the work,
			// not at the moment the button was clicked.
			MultitecSwingThread mThread = new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCO0101P1BO bo = ProcessoMultitec.factory.getSCO0101P1BO();
					// The business object receives this thread's control object before the
					// long-running call starts.
					bo.setControleThread(getControleThread());
					// Arguments in order: source start date, where clause for the Ab20 range,
					// target period start, target period end, and the index as a decimal.
					bo.replicarOrcamentos(
														txtDtInicial.getValorDate(),
														btlAb20.getWhereInicialFinal(),
														txtPeriodoI.getValorDate(),
														txtPeriodoF.getValorDate(),
														txtIndice.getValorDecimal()
														);
					return true;
				}
			};
			// The success message and dispose happen only when iniciaExecucao returns true.
			// Otherwise the screen stays open with its inputs intact.
			if(mThread.iniciaExecucao()){
				Mensagem.exibirMensagem("Replicação efetuada com sucesso.");
				dispose();
			}
		}catch(ValidacaoException exception){
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao replicar orçamentos.");
		}
	}
	
	/**
	 * The accessors from here to the end return the live field instances, so callers that change
	 * them change this screen directly.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}
	public Button getBtnOk() {
		return btnOk;
	}
	public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}
	public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}
	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}
	public Label getLblAb20nomeF() {
		return lblAb20nomeF;
	}
	public Label getLblAb20nomeI() {
		return lblAb20nomeI;
	}
	public TextFieldNavegacao getNvgAb20F() {
		return nvgAb20F;
	}
	public TextFieldNavegacao getNvgAb20I() {
		return nvgAb20I;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLabel5() {
		return label5;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public TextFieldData getTxtDtInicial() {
		return txtDtInicial;
	}
	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}
	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}
	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}
	
}
