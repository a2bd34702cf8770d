/*
 * Lists the returns/exchanges in process, loaded with Cc10DAO.findAll, in a read-only grid, and
 * cancels the selected one through SPV0402BO on a MultitecSwingThread. windowLoad fills the grid,
 * and a successful cancellation fills it again. A hidden cc10id column carries each row's record
 * id, which is the only value passed to the business object when cancelling.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0402BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SPV0402 extends TelaProcesso {

	private ScrollPane scrollPane1;
	private Spread sprDevTroca;
	private Button btnCancelar;
	private Label label1;

	private Cc10DAO cc10Dao;

	public SPV0402(Frame frame) {
		super(frame);
		super.setTitle("SPV0402 - Devolução/Troca - Cancelar");
		initComponents();
	}

	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		sprDevTroca = new Spread();
		btnCancelar = new Button();
		label1 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed by absolute setBounds, and the block below
		// derives the content pane's preferred size for pack().
		contentPane.setLayout(null);

		// ======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder("Devolu\u00E7\u00F5es/Trocas em Processo"));
			scrollPane1.setViewportView(sprDevTroca);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 1, 897, 313);

		// ---- btnCancelar ----
		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(767, 315, 131, 31);

		// ---- label1 ----
		label1.setText("Selecione a devolu\u00E7\u00E3o/troca em processo desejada para se efetuar o cancelamento.");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 314), label1.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max((bounds.x + bounds.width), preferredSize.width);
				preferredSize.height = Math.max((bounds.y + bounds.height), preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// The DAO must be set before windowLoad calls preencheSpread, which uses it without a null
		// check.
		cc10Dao = RootDAO.factory.getCc10DAO();

		// preencheSpread and the cancel handler address columns by these names, so a renamed
		// column must be renamed there too.
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(9).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Consumidor").setLarguraTexto(20).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Tipo Dev").setLarguraTexto(15).setEditavel(false));
		sprDevTroca.adicionaColuna(
				new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc Dev").setLarguraTexto(9).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaDecimal().setNome("Vlr Dev").setLarguraTexto(10).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Troca").setLarguraTexto(15).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaDecimal().setNome("A Pagar").setLarguraTexto(10).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaDecimal().setNome("A Receber").setLarguraTexto(10).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Agente").setLarguraTexto(9).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Nome Agente").setLarguraTexto(20).setEditavel(false));
		sprDevTroca.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(50).setEditavel(false));
		// A hidden column holding the record id. It is written with getLong in preencheSpread and
		// read back with getValorLong when cancelling.
		sprDevTroca.adicionaColuna(new ColunaInteger(true).setNome("cc10id").setVisivel(false));

		sprDevTroca.setPermiteInclusao(false);
		sprDevTroca.setPermiteExclusao(false);
		// With auto-resize off, columns keep their text widths instead of being squeezed to fit
		// the viewport, so the scroll pane scrolls horizontally.
		sprDevTroca.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDevTroca.configuraSpread();

		super.setComponenteFocoInicial(sprDevTroca);
		super.setFocusOrder(sprDevTroca, btnCancelar);
	}

	@Override
	protected void windowLoad() {
		preencheSpread();
	}

	/**
	 * Método para preencher o spread com as trocas em processo.
	 */
	private void preencheSpread() {
		// The grid is cleared first, so row index i matches result index i in the setValueAt
		// calls. A null or empty result leaves the grid empty.
		sprDevTroca.apagarSpread();
		ListResultSet lr = cc10Dao.findAll();
		if (lr != null && lr.size() > 0) {
			Decimal valor;
			for (int i = 0; i < lr.size(); i++) {
				sprDevTroca.addRow();
				sprDevTroca.setValueAt(lr.getString(i, "entAb80codigo"), i, "Entidade");
				sprDevTroca.setValueAt(lr.getString(i, "entAa80na"), i, "Nome");
				sprDevTroca.setValueAt(lr.getString(i, "cc10consumidor"), i, "Consumidor");
				// Code and name are joined with a hyphen into one column.
				sprDevTroca.setValueAt(lr.getString(i, "ab15codigo") + "-" + lr.getString(i, "ab15nome"), i, "Tipo Dev");
				sprDevTroca.setValueAt(lr.getInteger(i, "ea01num"), i, "Doc Dev");
				sprDevTroca.setValueAt(lr.getDecimal(i, "cc10vlrdev"), i, "Vlr Dev");
				sprDevTroca.setValueAt(lr.getString(i, "ab36codigo"), i, "Troca");
				sprDevTroca.setValueAt(lr.getString(i, "repAb80codigo"), i, "Agente");
				sprDevTroca.setValueAt(lr.getString(i, "repAa80na"), i, "Nome Agente");
				// The sign of cc10vlracerto decides the column. For example, -50 is shown as 50
				// under "A Receber" and 30 as 30 under "A Pagar"; zero goes to "A Pagar". The
				// other column of the row is left unset.
				valor = lr.getDecimal(i, "cc10vlracerto");
				if (valor.compareTo(0d) < 0)
					sprDevTroca.setValueAt(valor.multiply(-1d), i, "A Receber");
				else
					sprDevTroca.setValueAt(valor, i, "A Pagar");
				sprDevTroca.setValueAt(lr.getString(i, "cc10obs"), i, "Observações");
				sprDevTroca.setValueAt(lr.getLong(i, "cc10id"), i, "cc10id");
			}
		}
	}

	/**
	 * Checks run in order: an empty grid, then no selection, then confirmation. Only an exact
	 * NO_OPTION answer aborts at the confirmation step.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			if (sprDevTroca.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há devoluções/trocas em processo.");
				return;
			}

			if (sprDevTroca.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não foi selecionada devolução/troca em processo para ser cancelada.");
				return;
			}

			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// The selected row is read inside execucao, when the thread runs, not when Ok is
			// clicked. The BO receives the thread's control object from getControleThread.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Devolução/troca", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0402BO spv0402BO = ProcessoMultitec.factory.getSPV0402BO();
					spv0402BO.setControleThread(this.getControleThread());
					spv0402BO.cancelarDevolucaoTrocaEmProcesso(
							sprDevTroca.getValorLong(sprDevTroca.getSelectedRow(), "cc10id"));
					return true;
				}
			};

			// The success message and reload only happen when iniciaExecucao reports true; the
			// grid is then rebuilt from findAll.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Devolução/troca - cancelamento realizado com sucesso!");
				preencheSpread();
			}
		} catch (ValidacaoException erro) {
			Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao cancelar Devolução/Troca em Processo.");
		}
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDevTroca() {
		return sprDevTroca;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Label getLabel1() {
		return label1;
	}
}
