/*
 * Shows a report dialog that lists item kit groupings between an initial and a final code. The
 * constructor builds an absolute-positioned panel with two code fields, two description labels and
 * a button list. It then binds each field and label pair to its own navigation control over Ab53.
 * On window load the two controls are linked. Before printing, both codes must be filled. Printing
 * adds the title parameter and runs a background thread that fetches the report data with the
 * button list's range filter and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0604L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab53;

public class CGS0604L1 extends TelaRelatorio {
	private Panel pnlControleAb53;
	private Label labelAb53codigoIni;
	private TextFieldNavegacao nvgAb53codigoIni;
	private Label labelAb53codigoFin;
	private TextFieldNavegacao nvgAb53codigoFin;
	private ButtonList btlAb53;
	private Label lblAb53descrIni;
	private Label lblAb53descrFin;
	/**
	 * Binds the initial code field and its description label to the Ab53 attributes ab53codigo and
	 * ab53descr; controleAb53Fin does the same for the final pair, so each field fills only its
	 * own label.
	 */
	private ControleDeNavegacao controleAb53Ini;
	private ControleDeNavegacao controleAb53Fin;

	public CGS0604L1(Dialog owner){
		super(owner);
		setTitle("CGS0604L1 - Listar Agrupamento de Itens (Kit)");
		this.initComponents();
	}

	protected void initComponents(){
		pnlControleAb53 = new Panel();
		labelAb53codigoIni = new Label();
		nvgAb53codigoIni = new TextFieldNavegacao();
		labelAb53codigoFin = new Label();
		nvgAb53codigoFin = new TextFieldNavegacao();
		btlAb53 = new ButtonList();
		lblAb53descrIni = new Label();
		lblAb53descrFin = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child must get explicit bounds, or it is laid out with zero
		// size and stays invisible.
		contentPane.setLayout(null);

		//======== pnlControleAb53 ========
		{
			pnlControleAb53.setBorder(new TitledBorder("Agrupamentos de Itens (Kit) - Dados Gerais"));
			pnlControleAb53.setLayout(null);

			labelAb53codigoIni.setText("Inicial");
			pnlControleAb53.add(labelAb53codigoIni);
			labelAb53codigoIni.setBounds(new Rectangle(new Point(12, 22), labelAb53codigoIni.getPreferredSize()));

			//---- nvgAb53codigoIni ----
			nvgAb53codigoIni.setMaxLength(5);
			pnlControleAb53.add(nvgAb53codigoIni);
			// Width is fixed at 64 while the height follows the preferred size, so the field lines
			// up with the description label on the same row (y 19, and y 44 for the final field).
			nvgAb53codigoIni.setBounds(55, 19, 64, nvgAb53codigoIni.getPreferredSize().height);

			labelAb53codigoFin.setText("Final");
			pnlControleAb53.add(labelAb53codigoFin);
			labelAb53codigoFin.setBounds(new Rectangle(new Point(12, 47), labelAb53codigoFin.getPreferredSize()));

			//---- nvgAb53codigoFin ----
			nvgAb53codigoFin.setMaxLength(5);
			pnlControleAb53.add(nvgAb53codigoFin);
			nvgAb53codigoFin.setBounds(55, 44, 64, nvgAb53codigoFin.getPreferredSize().height);

			//---- btlAb53 ----
			pnlControleAb53.add(btlAb53);
			// Placed just right of the description labels, which end at 124 + 351 = 475.
			btlAb53.setBounds(482, 26, 40, 31);

			//---- lblAb53descrIni ----
			lblAb53descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb53.add(lblAb53descrIni);
			lblAb53descrIni.setBounds(124, 19, 351, 20);

			//---- lblAb53descrFin ----
			lblAb53descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb53.add(lblAb53descrFin);
			lblAb53descrFin.setBounds(124, 44, 351, 20);

			{ // compute preferred size
				// The null layout gives the panel no preferred size, so it is taken as the
				// farthest right and bottom child edge plus the right and bottom insets; for
				// example the button ends at 482 + 40 = 522 and the final description at 44 + 20 =
				// 64. Left and top insets are not added because child coordinates already start
				// inside them.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb53.getComponentCount(); i++){
					Rectangle bounds = pnlControleAb53.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb53.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb53.setMinimumSize(preferredSize);
				pnlControleAb53.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb53);
		// These explicit bounds set the panel's real size; the content pane's size below is
		// derived from them.
		pnlControleAb53.setBounds(7, 0, 533, 73);

		{ // compute preferred size
			// The panel is the only child, so the content pane wants 7 + 533 = 540 by 0 + 73 = 73
			// plus its right and bottom insets; pack() relies on this.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++){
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
		// Called after pack() so the dialog is positioned with its final size.
		setLocationRelativeTo(getOwner());

		//Mapeia os controles referentes ao Code Form
		controleAb53Ini = new ControleDeNavegacao(Ab53.class);
		controleAb53Ini.adicionaComponente(nvgAb53codigoIni, "ab53codigo");
		controleAb53Ini.adicionaComponente(lblAb53descrIni, "ab53descr");

		controleAb53Fin = new ControleDeNavegacao(Ab53.class);
		controleAb53Fin.adicionaComponente(nvgAb53codigoFin, "ab53codigo");
		controleAb53Fin.adicionaComponente(lblAb53descrFin, "ab53descr");

		// The button list receives both controls and a single searchable column, ab53codigo, shown
		// as "Código"; its getWhereInicialFinal later supplies the range filter used in
		// executaImprimir.
		btlAb53.configurarButtonList(this, "Agrupamentos de Itens (Kit) - Dados Gerais", new String[]{"ab53codigo;C\u00f3digo"}, controleAb53Ini, controleAb53Fin);
		
		// This default text is later sent as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setText("Agrupamentos de Itens (Kit)");

		super.setComponenteFocoInicial(nvgAb53codigoIni);

		//Define a ordem de navegacao dos componentes utilizando a tecla TAB
		super.setFocusOrder(nvgAb53codigoIni, nvgAb53codigoFin, btlAb53);
	}

	@Override
	protected void windowLoad(){
		ControleDeNavegacao.inicialFinal(controleAb53Ini, controleAb53Fin);
	}

	@Override
	protected boolean preImprimir(){
		// A null value means the field was left empty; the warning, focus and false return happen
		// before the final code is checked.
		if(nvgAb53codigoIni.getValorString() == null){
			Mensagem.exibirMensagem("Necess\u00e1rio informar o c\u00f3digo inicial", TipoMensagem.WARNING);
			nvgAb53codigoIni.requestFocus();
			return false;
		}
		if(nvgAb53codigoFin.getValorString() == null){
			Mensagem.exibirMensagem("Necess\u00e1rio informar o c\u00f3digo final", TipoMensagem.WARNING);
			nvgAb53codigoFin.requestFocus();
			return false;
		}

		return true;
	}

	@Override
	protected void executaImprimir() throws Exception{
		// Added before the thread starts, so getParametros() inside the thread already contains
		// the title.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		new MultitecSwingThread("Aguarde... Gerando relat\u00f3rio", true){
			public boolean execucao() throws Exception, ThreadCanceladaException{
				CGS0604L1BO cgs0604L1BO = ProcessoMultitec.factory.getCGS0604L1BO();
				cgs0604L1BO.setControleThread(this.getControleThread());
				// The result goes to the enclosing dialog's inherited print field, reached through
				// CGS0604L1.this from inside the anonymous thread class.
				CGS0604L1.this.print = cgs0604L1BO.getDadosRelatorio(btlAb53.getWhereInicialFinal(), CGS0604L1.this.getParametros());

				return true;
			}
		}.iniciaExecucao();

	}

	public ButtonList getBtlAb53(){
		return btlAb53;
	}

	public Label getLabelAb53codigoFin(){
		return labelAb53codigoFin;
	}

	public Label getLabelAb53codigoIni(){
		return labelAb53codigoIni;
	}

	public Label getLblAb53descrFin(){
		return lblAb53descrFin;
	}

	public Label getLblAb53descrIni(){
		return lblAb53descrIni;
	}

	public TextFieldNavegacao getNvgAb53codigoFin(){
		return nvgAb53codigoFin;
	}

	public TextFieldNavegacao getNvgAb53codigoIni(){
		return nvgAb53codigoIni;
	}

	public Panel getPnlControleAb53(){
		return pnlControleAb53;
	}
}
