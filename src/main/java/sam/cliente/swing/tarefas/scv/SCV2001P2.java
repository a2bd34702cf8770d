/*
 * Modal dialog that lists purchase orders inside a number range and deletes the rows the user
 * selects. initComponents places every widget at fixed coordinates. It then links two navigation
 * controllers, for the initial and final order number, to a button list. That button list builds
 * the WHERE clause used by "Mostrar" to fill a read-only grid. "Ok" collects the hidden id of each
 * selected row and runs the deletion in a background thread through a business object, passing
 * along the checkbox state. The grid is empty until "Mostrar" runs, so a selection can only exist
 * after a query.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2001P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;
import sam.vo.scv.Cb04;

public class SCV2001P2 extends TelaProcesso {
	private Panel pnlOrdensCompra;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgCb04numFinal;
	private TextFieldNavegacao nvgCb04numInicial;
	private ButtonList btlCb04;
	private Button btnMostrar;
	private Button btnOK;
	private ScrollPane scrOrdensCompra;
	private Spread sprOrdensCompra;
	private Label label1;
	private CheckBox chkReprocessarSIsVinculadas;
	/**
	 * Created only after pack() in initComponents, so they are null until the constructor
	 * finishes; each binds its navigation field to the cb04num attribute of Cb04 and is handed to
	 * btlCb04 to build the range filter.
	 */
	private ControleDeNavegacao controleCb04numInicial;
	private ControleDeNavegacao controleCb04numFinal;

	/**
	 * setModal is called before initComponents, which ends by packing the dialog and centring it
	 * on its owner.
	 */
	public SCV2001P2(Dialog dialog){
		super(dialog);
		setModal(true);
		setTitle("SCV2001P2 - Excluir Ordens de Compra");
		initComponents();
	}

	protected void initComponents() {
		pnlOrdensCompra = new Panel();
		label2 = new Label();
		label3 = new Label();
		nvgCb04numFinal = new TextFieldNavegacao();
		nvgCb04numInicial = new TextFieldNavegacao();
		btlCb04 = new ButtonList();
		btnMostrar = new Button();
		btnOK = new Button();
		scrOrdensCompra = new ScrollPane();
		sprOrdensCompra = new Spread();
		label1 = new Label();
		chkReprocessarSIsVinculadas = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each component is placed only by its setBounds call, which is why the
		// preferred-size blocks below compute sizes by hand for pack().
		contentPane.setLayout(null);

		//======== pnlOrdensCompra ========
		{
			pnlOrdensCompra.setBorder(new TitledBorder(null, "Ordens de Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlOrdensCompra.setLayout(null);

			//---- label2 ----
			label2.setText("Inicial");
			pnlOrdensCompra.add(label2);
			label2.setBounds(11, 24, 27, 14);

			//---- label3 ----
			label3.setText("Final");
			pnlOrdensCompra.add(label3);
			label3.setBounds(11, 52, 22, 14);

			//---- nvgCb04numFinal ----
			nvgCb04numFinal.setMaxLength(9);
			pnlOrdensCompra.add(nvgCb04numFinal);
			nvgCb04numFinal.setBounds(51, 46, 93, 20);

			//---- nvgCb04numInicial ----
			nvgCb04numInicial.setMaxLength(9);
			pnlOrdensCompra.add(nvgCb04numInicial);
			nvgCb04numInicial.setBounds(51, 18, 93, 20);
			pnlOrdensCompra.add(btlCb04);
			btlCb04.setBounds(152, 26, 47, 31);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; for example btlCb04 at x 152 with width 47 gives a width of
				// 199 before the inset is added. Left and top insets are not added because child
				// bounds already start from the panel origin.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlOrdensCompra.getComponentCount(); i++) {
					Rectangle bounds = pnlOrdensCompra.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOrdensCompra.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOrdensCompra.setMinimumSize(preferredSize);
				pnlOrdensCompra.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOrdensCompra);
		pnlOrdensCompra.setBounds(4, 0, 211, 75);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(292, 5, 139, 30);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(292, 44, 139, 30);

		//======== scrOrdensCompra ========
		{
			scrOrdensCompra.setViewportView(sprOrdensCompra);
		}
		contentPane.add(scrOrdensCompra);
		scrOrdensCompra.setBounds(6, 94, 430, 351);

		//---- label1 ----
		label1.setText("Selecione as Ordens de Compra que deseja excluir");
		contentPane.add(label1);
		// Placed at y 447, just under the scroll pane, which ends at 94 + 351 = 445.
		label1.setBounds(new Rectangle(new Point(6, 447), label1.getPreferredSize()));

		//---- chkReprocessarSIsVinculadas ----
		chkReprocessarSIsVinculadas.setText("Reprocessar status de SIs vinculadas");
		contentPane.add(chkReprocessarSIsVinculadas);
		chkReprocessarSIsVinculadas.setBounds(6, 73, 230, chkReprocessarSIsVinculadas.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The widest edge is the scroll pane at 6 + 430 = 436, beyond the buttons at 292 + 139
			// = 431. The height is set by label1 at y 447 plus its preferred height.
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
		// pack() relies on the preferred size just set, because the null layout supplies none of
		// its own.
		pack();
		setLocationRelativeTo(getOwner());

		// Both number fields accept integers from 0 to 999999999; they are configured after
		// pack(), so the layout above does not depend on them.
		nvgCb04numInicial.setTextField(new TextFieldInteger(false,true ,true ,0l,999999999l));
		nvgCb04numFinal.setTextField(new TextFieldInteger(false,true ,true ,0l,999999999l));
		controleCb04numInicial = new ControleDeNavegacao(Cb04.class);
		controleCb04numInicial.adicionaComponente(nvgCb04numInicial, "cb04num");
		controleCb04numFinal= new ControleDeNavegacao(Cb04.class);
		controleCb04numFinal.adicionaComponente(nvgCb04numFinal, "cb04num");
		// Pairs the two controllers so they act together as the start and end of one range.
		ControleDeNavegacao.inicialFinal(controleCb04numInicial, controleCb04numFinal);
		// Each column spec is "attribute;heading", giving the lookup list the columns Número and
		// Data.
		btlCb04.configurarButtonList(this, "Ordens de Compra", new String[] { "cb04num;Número", "cb04Data;Data" },controleCb04numInicial,controleCb04numFinal);
		sprOrdensCompra.adicionaColuna(new ColunaInteger(false,true,0l,999999l).setNome("Número").setEditavel(false).setLarguraTexto(6));
		sprOrdensCompra.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprOrdensCompra.adicionaColuna(new ColunaData().setNome("Cancelamento").setEditavel(false).setLarguraTexto(12));
		sprOrdensCompra.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
		sprOrdensCompra.adicionaColuna(new ColunaData().setNome("Pedidos").setEditavel(false).setLarguraTexto(10));
		// Hidden column carrying cb04id for each row; btnOKActionPerformed reads it back to build
		// the list of ids to delete.
		sprOrdensCompra.adicionaColuna(new ColunaInteger(true ).setNome("id").setVisivel(false).setEditavel(false));
		// Columns keep the widths from setLarguraTexto instead of being stretched to the viewport,
		// so the scroll pane scrolls horizontally when they are wider.
		sprOrdensCompra.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called after every column has been added.
		sprOrdensCompra.configuraSpread();

		super.setComponenteFocoInicial(nvgCb04numInicial);
		super.setFocusOrder(nvgCb04numInicial,nvgCb04numFinal,btnMostrar,chkReprocessarSIsVinculadas,btnOK);
		
	}

	/**
	 * Clears the grid first, so repeated clicks replace the rows rather than append to them. That
	 * clearing also keeps row index i equal to the result index, because addRow appends exactly
	 * one row per pass. A null or empty result leaves the grid empty. Any exception is reported
	 * through TelaErro and the grid keeps whatever rows were added before the failure.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try{
			sprOrdensCompra.apagarSpread();
			ListResultSet lista =  RootDAO.factory.getCb04DAO().findBetweenNumero(btlCb04.getWhereInicialFinal());
			if(lista!=null && lista.size() >0){
				for(int i=0;i<lista.size();++i){
					sprOrdensCompra.addRow();
					sprOrdensCompra.setValueAt(lista.getLong(i,"cb04num"),i,"Número");
					sprOrdensCompra.setValueAt(lista.getDate(i,"cb04data"),i,"Data");
				    sprOrdensCompra.setValueAt(lista.getDate(i,"cb04cancdata"),i,"Cancelamento");
				    sprOrdensCompra.setValueAt(lista.getDate(i,"cb04aprovdata"),i,"Aprovação");
				    sprOrdensCompra.setValueAt(lista.getDate(i,"cb04peddata"),i,"Pedidos");
					sprOrdensCompra.setValueAt(lista.getDecimal(i,"cb04id"),i,"id");
				}
			}
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar ordens de compra.");			
		}
	}

	/**
	 * With nothing selected, it shows a notice and moves focus to the grid. Only a NO_OPTION
	 * answer to the confirmation stops the process; any other return value continues. On a true
	 * result from iniciaExecucao it shows a success message and disposes the dialog. A false
	 * result leaves the dialog open, and exceptions go to TelaErro.
	 */
	private void btnOKActionPerformed(ActionEvent e) {
		try{
			if(sprOrdensCompra.getSelectedRowCount() == 0){
				Mensagem.exibirMensagem("Nenhuma ordem de compra selecionada.", TipoMensagem.INFORMATION);
				sprOrdensCompra.requestFocus();
			} else {
				if ( Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
					return;
				}
				MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Excluindo Ordens de Compra", true){
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// Selection is read inside execucao, so the ids reflect the grid as it
						// stands when the thread runs; the list can hold up to getRowCount
						// entries.
						List<Long> listaIdCompras = new ArrayList<Long>();
						for(int i= 0;i<sprOrdensCompra.getRowCount();i++){
							if(sprOrdensCompra.isRowSelected(i)){
								listaIdCompras.add(sprOrdensCompra.getValorLong(i,"Id"));
							}
						}
						SCV2001P2BO obj = ProcessoMultitec.factory.getSCV2001P2BO();
						// The thread's control object is handed to the business object before the
						// deletion call.
						obj.setControleThread(this.getControleThread());
						obj.excluirOrdensCompra(listaIdCompras,chkReprocessarSIsVinculadas.isSelected());
						return true;
					}
				};
				if(thread.iniciaExecucao()){
					Mensagem.exibirMensagem("Exclusão efetuada com sucesso!");
					this.dispose();
				}
			}
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar exclusão de ordens de compra.");			
		}
	}

	/**
	 * Accessors return the live component instances created in initComponents.
	 */
	public ButtonList getBtlCb04() {
		return btlCb04;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public ControleDeNavegacao getControleCb04numFinal() {
		return controleCb04numFinal;
	}

	public ControleDeNavegacao getControleCb04numInicial() {
		return controleCb04numInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgCb04numFinal() {
		return nvgCb04numFinal;
	}

	public TextFieldNavegacao getNvgCb04numInicial() {
		return nvgCb04numInicial;
	}

	public Panel getPnlOrdensCompra() {
		return pnlOrdensCompra;
	}

	public ScrollPane getScrOrdensCompra() {
		return scrOrdensCompra;
	}

	public Spread getSprOrdensCompra() {
		return sprOrdensCompra;
	}

	public Label getLabel1() {
		return label1;
	}

	public CheckBox getChkReprocessarSIsVinculadas() {
		return chkReprocessarSIsVinculadas;
	}

}
