/*
 * Lets the user copy the options of one bank's file-layout parameter into the parameter received
 * by the constructor, inside a modal dialog. The user enters a source bank in the navigation
 * field, and "Mostrar" lists that bank's parameters of the same kind (remessa or not) in the grid.
 * Each row keeps its Ab451 object in a hidden "Instancia" column. "OK" then sends the selected
 * row's Ab451, the destination Ab451 and the checkbox flag to CGS0505P1P1BO on a
 * MultitecSwingThread, and closes the dialog only when that run reports success.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0505P1P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab451DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;


public class CGS0505P1P1 extends TelaProcesso {
	
	private Button btnMostrar;
	private TextFieldNavegacao nvgAb45Origem;
	private Label lblAb45nomeOrigem;
	private Label label1;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprParametros;
	private Button btnOk;
	private CheckBox chkExcluirOpcoes;	
	private ControleDeNavegacao controleAb45Origem;
	/**
	 * Obtained from RootDAO.factory at the end of initComponents; btnMostrarActionPerformed uses
	 * it to load the source bank's parameters.
	 */
	private Ab451DAO ab451Dao;
	/**
	 * Destination parameter given by the caller; it is passed unchanged as the copy target in
	 * btnOkActionPerformed.
	 */
	private Ab451 ab451;
	/**
	 * Passed to findByBancoAndTipo, so only source parameters of the same kind as the destination
	 * are listed.
	 */
	private boolean isRemessa;

	/**
	 * ab451 and isRemessa are assigned after initComponents runs; initComponents does not read
	 * them, and the button handlers that do read them can only fire later.
	 */
	public CGS0505P1P1(Dialog parent, Ab451 ab451, boolean isRemessa) {
		super(parent);
		setTitle("CGS0505P1P1 - Importar Opções");
		initComponents();
		setModal(true);
		this.ab451 = ab451;
		this.isRemessa = isRemessa;
	}

	protected void initComponents() {
		btnMostrar = new Button();
		nvgAb45Origem = new TextFieldNavegacao();
		lblAb45nomeOrigem = new Label();
		label1 = new Label();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprParametros = new Spread();
		btnOk = new Button();
		chkExcluirOpcoes = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds, so the preferred sizes below
		// are computed by hand from those bounds.
		contentPane.setLayout(null);

		btnMostrar.setText("Mostrar");
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(401, 6, 105, 30);

		nvgAb45Origem.setMaxLength(4);
		contentPane.add(nvgAb45Origem);
		nvgAb45Origem.setBounds(6, 18, 58, nvgAb45Origem.getPreferredSize().height);

		lblAb45nomeOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb45nomeOrigem);
		lblAb45nomeOrigem.setBounds(66, 18, 327, 20);

		label1.setText("Banco Origem");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 2), label1.getPreferredSize()));

		{
			panel1.setBorder(new TitledBorder("Parâmetros"));
			panel1.setLayout(null);

			{
				scrollPane1.setViewportView(sprParametros);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 15, 490, 145);

			{
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; the only child, scrollPane1 at (6,15,490,145), gives 496 by
				// 160 before the border insets are added.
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
		panel1.setBounds(5, 45, 502, 165);

		btnOk.setText("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(401, 215, 105, 30);

		chkExcluirOpcoes.setText("Excluir opções da remessa do parâmetro destino");
		chkExcluirOpcoes.setSelectDefault(true);
		// Starts checked, so by default the copy is asked to exclude the destination's existing
		// options.
		chkExcluirOpcoes.setSelected(true);
		contentPane.add(chkExcluirOpcoes);
		chkExcluirOpcoes.setBounds(new Rectangle(new Point(7, 227), chkExcluirOpcoes.getPreferredSize()));

		{
			// Same bounding calculation for the whole dialog: widest edge is panel1 at 5+502=507,
			// and the lowest edge is btnOk at 215+30=245 or the checkbox at 227 plus its preferred
			// height, whichever is larger.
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
		// pack must follow the preferred-size calculation so the dialog fits it; the dialog is
		// then positioned relative to its owner.
		pack();
		setLocationRelativeTo(getOwner());
				
		ab451Dao = RootDAO.factory.getAb451DAO();

		// Links the code field and the name label to Ab45 properties "ab45codigo" and "ab45nome";
		// getObjeto later returns the Ab45 that was found, or null.
		controleAb45Origem = new ControleDeNavegacao(Ab45.class);
		controleAb45Origem.adicionaComponente(nvgAb45Origem, "ab45codigo");
		controleAb45Origem.adicionaComponente(lblAb45nomeOrigem, "ab45nome");

		sprParametros.adicionaColuna(new ColunaInteger(false, true, 0L, 9L).setNome("Registro").setLarguraTexto(7).setEditavel(false));
		sprParametros.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Pos. Inicial").setLarguraTexto(10).setEditavel(false));
		sprParametros.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Pos. Final").setLarguraTexto(8).setEditavel(false));
		sprParametros.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(100).setLarguraTexto(60).setEditavel(false));
		// Holds the Ab451 object itself so the OK handler can read the chosen parameter back from
		// the selected row.
		sprParametros.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprParametros.setPermiteExclusao(false);
		sprParametros.setPermiteInclusao(false);
		sprParametros.setPermiteOrdenacao(false);
		// Called after every column and permission is set; rows cannot be added, deleted or
		// reordered by the user.
		sprParametros.configuraSpread();
		// Single selection guarantees that OK copies from exactly one source parameter.
		sprParametros.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		super.setComponenteFocoInicial(nvgAb45Origem);
		super.setFocusOrder(nvgAb45Origem, btnMostrar, btnOk);

	}

	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Cleared first so the linha counter below matches the row indexes of newly added
			// rows, and old results disappear even when no bank is chosen.
			sprParametros.apagarSpread();
			Ab45 ab45Source = (Ab45)controleAb45Origem.getObjeto();
			if (ab45Source == null) {
				Mensagem.exibirMensagem("Necessário informar o banco de origem.", TipoMensagem.INFORMATION);
				return;
			}
			// The list can be empty, leaving the grid blank without any message.
			List<Ab451> param = ab451Dao.findByBancoAndTipo(ab45Source.getAb45id(), isRemessa);
			int linha = 0;
			for (Ab451 ab451Source : param) {
				sprParametros.addRow();
				sprParametros.setValueAt(ab451Source.getAb451ir(), linha, "Registro");
				sprParametros.setValueAt(ab451Source.getAb451pi(), linha, "Pos. Inicial");
				sprParametros.setValueAt(ab451Source.getAb451pf(), linha, "Pos. Final");
				sprParametros.setValueAt(ab451Source.getAb451descr(), linha, "Descrição");
				sprParametros.setValueAt(ab451Source, linha, "Instancia");
				linha++;
			}			
		} catch (Exception ex) {
			// Any failure, DAO errors included, goes to the error screen instead of propagating
			// out of the Swing event.
			TelaErro.trataErro(ex, "Erro ao exibir parâmetros da remessa.");
		}		
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// getSelectedRow is negative when nothing is selected, which is always the case before
			// "Mostrar" has filled the grid.
			if (sprParametros.getSelectedRow() < 0 ) {
				Mensagem.exibirMensagem("Nenhum parâmetro foi selecionado.", TipoMensagem.INFORMATION);
				return;
			}
			// Only an explicit NO_OPTION cancels; every other return value continues to the copy.
			if (Mensagem.exibirMensagem("Confirma cópia das opções dos parâmetros de remessa?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The copy runs through MultitecSwingThread; execucao reads the selected row and the
			// checkbox when it runs, not when the thread is created.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CGS0505P1P1BO bo = ProcessoMultitec.factory.getCGS0505P1P1BO();
					bo.setControleThread(getControleThread());
					// Arguments are, in order, the source Ab451 from the hidden column, the
					// destination ab451 and whether to exclude the destination's existing options.
					bo.copiarOpcoesParametrosRemessa((Ab451)sprParametros.getValueAt(sprParametros.getSelectedRow(), "Instancia"), ab451, chkExcluirOpcoes.isSelected());
					return true;
				}				
			};
			// The confirmation is shown and the dialog closed only when iniciaExecucao returns
			// true; otherwise the dialog stays open.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cópia das opções dos parâmetros de remessa.");
				dispose();
			}
		} catch (ValidacaoException ex) {
			// A ValidacaoException reaching this handler is shown as a warning with its own
			// message instead of the generic error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro na cópia das opções dos parâmetros de remessa.");
		}		
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Spread getSprParametros() {
		return sprParametros;
	}

	public CheckBox getChkExcluirOpcoes() {
		return chkExcluirOpcoes;
	}

	public Ab451DAO getAb451Dao() {
		return ab451Dao;
	}

	public Ab451 getAb451() {
		return ab451;
	}

	public TextFieldNavegacao getNvgAb45Origem() {
		return nvgAb45Origem;
	}

	public Label getLblAb45nomeOrigem() {
		return lblAb45nomeOrigem;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the same Spread instance as getSprParametros.
	 */
	public Spread getSprOpcoes() {
		return sprParametros;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ControleDeNavegacao getControleAb45Origem() {
		return controleAb45Origem;
	}
	
}
