/*
 * Screen that lists completed item requests up to a chosen date and deletes the rows the user
 * selects. Mostrar clears the grid, requires a date limit, queries Cb02DAO and writes one row per
 * record, keeping the record id in a hidden column. Excluir asks for confirmation, gathers the ids
 * of the selected rows on a MultitecSwingThread and passes them to SCV0201P1BO. On success it
 * shows a message and closes the screen. Both handlers share the grid sprSolicitacoes, and Mostrar
 * reuses the DAO obtained in initComponents.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import sam.business.scv.SCV0201P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

public class SCV0201P1 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtDataLimite;
	private Button btnMostrar;
	private Button btnExcluir;
	private ScrollPane scrSolicitacoes;
	private Spread sprSolicitacoes;
	private Label label2;
	private Cb02DAO cb02Dao;

	public SCV0201P1(JDialog dialog) {
		super(dialog);
		setTitle("SCV0201P1 - Excluir Solicitações de Itens");
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		txtDataLimite = new TextFieldData();
		btnMostrar = new Button();
		btnExcluir = new Button();
		scrSolicitacoes = new ScrollPane();
		sprSolicitacoes = new Spread();
		label2 = new Label();

		Container contentPane = getContentPane();
		// The null layout places every component by its explicit bounds.
		contentPane.setLayout(null);

		label1.setText("Data Limite");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 500), label1
				.getPreferredSize()));
		contentPane.add(txtDataLimite);
		txtDataLimite.setBounds(62, 494, 99, 20);

		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnMostrarActionPerformed(event);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(341, 486, 150, 28);

		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnExcluirActionPerformed(event);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(677, 486, 150, 28);

		scrSolicitacoes.setViewportView(sprSolicitacoes);
		contentPane.add(scrSolicitacoes);
		scrSolicitacoes.setBounds(4, 5, 823, 460);

		label2.setText("Selecione as solicitações de itens que deseja excluir");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 468), label2
				.getPreferredSize()));

		// The preferred size is the farthest child edge plus the right and bottom insets.
		// btnExcluir at 677 + 150 and 486 + 28 gives at least 827 by 514, and scrSolicitacoes also
		// ends at x 827.
		Dimension dimension = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimension.width = Math.max(bounds.x + bounds.width,
					dimension.width);
			dimension.height = Math.max(bounds.y + bounds.height,
					dimension.height);
		}
		Insets insets = contentPane.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		contentPane.setMinimumSize(dimension);
		contentPane.setPreferredSize(dimension);

		pack();
		setLocationRelativeTo(getOwner());

		// The DAO is fetched once here and reused by every Mostrar click.
		cb02Dao = RootDAO.factory.getCb02DAO();

		// Column names act as keys for the setValueAt calls in btnMostrarActionPerformed. All the
		// visible columns are read-only.
		sprSolicitacoes.adicionaColuna(new ColunaInteger(false, true, 0L,
				9999999L).setNome("Número").setEditavel(false));
		sprSolicitacoes.adicionaColuna(new ColunaData().setNome("Data")
				.setEditavel(false).setLarguraTexto(10));
		sprSolicitacoes.adicionaColuna(new ColunaString(30).setNome(
				"Centro de Custo").setEditavel(false).setLarguraTexto(30));
		sprSolicitacoes.adicionaColuna(new ColunaString(30).setNome(
				"Solicitante").setEditavel(false).setLarguraTexto(30));
		// The hidden column carries each record's id, which the delete step needs but the user
		// does not see.
		sprSolicitacoes.adicionaColuna(new ColunaInteger(true)
				.setNome("id").setVisivel(false));
		// Rows can be neither added nor removed by the user, so the grid only ever holds query
		// results.
		sprSolicitacoes.setPermiteInclusao(false);
		sprSolicitacoes.setPermiteExclusao(false);
		sprSolicitacoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprSolicitacoes.configuraSpread();

		// The date limit defaults to the current date and time.
		txtDataLimite.setValor(new Date());

		super.setComponenteFocoInicial(txtDataLimite);

		super.setFocusOrder(txtDataLimite, btnMostrar, sprSolicitacoes,
				btnExcluir);
	}

	private void btnMostrarActionPerformed(ActionEvent event) {
		try {
			// The grid is cleared first, so a missing date or a failed query leaves it empty
			// instead of showing stale rows.
			sprSolicitacoes.apagarSpread();
			if (txtDataLimite.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data limite.",
						TipoMensagem.INFORMATION);
				txtDataLimite.requestFocus();
				return;
			}
			// A null or empty result leaves the grid empty and shows no message.
			ListResultSet rs = cb02Dao
					.findSolicitacoesItensConcluidasByData(txtDataLimite
							.getValorDate());
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					// Since the grid was just cleared, appending keeps grid row i aligned with
					// result index i.
					sprSolicitacoes.addRow();
					sprSolicitacoes.setValueAt(rs.getInteger(i, "cb02num"), i,
							"Número");
					sprSolicitacoes.setValueAt(rs.getDate(i, "cb02data"), i,
							"Data");
					// The cost center is shown as "code - name", with a null part replaced by an
					// empty string. For example, code "10" with a null name becomes "10 - ".
					sprSolicitacoes
							.setValueAt(
									(rs.getString(i, "ab20codigo") == null ? ""
											: rs.getString(i, "ab20codigo"))
											+ " - "
											+ (rs.getString(i, "ab20nome") == null ? ""
													: rs.getString(i, "ab20nome")),
									i, "Centro de Custo");
					sprSolicitacoes.setValueAt(
							rs.getString(i, "cb02solicitante"), i,
							"Solicitante");
					sprSolicitacoes.setValueAt(rs.getLong(i, "cb02id"), i, "id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar solicitações de itens.");
		}
	}

	private void btnExcluirActionPerformed(ActionEvent event) {
		try {
			// Only a NO answer stops here; any other returned value goes on to the deletion.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The boolean from iniciaExecucao decides whether the success message is shown and the
			// screen closed.
			boolean concluiuComSucesso = new MultitecSwingThread(
					"Aguarde... Excluindo Solicitações Concluídas", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					SCV0201P1BO scv0201P1BO = ProcessoMultitec.factory
							.getSCV0201P1BO();
					scv0201P1BO.setControleThread(getControleThread());
					List<Long> cb02Ids = new ArrayList<Long>();
					// Every row is scanned, and only the selected ones contribute their id.
					for (int i = 0; i < sprSolicitacoes.getRowCount(); i++) {
						if (sprSolicitacoes.isRowSelected(i)) {
							cb02Ids.add(sprSolicitacoes
									.getValorLong(i, "Id"));
						}
					}
					// An empty selection throws ValidacaoException instead of calling the BO. If
					// it reaches this method, the catch below shows it as a warning.
					if (cb02Ids != null && cb02Ids.size() > 0) {
						scv0201P1BO.excluirSolicitacoesConcluidas(cb02Ids);
						return true;
					} else {
						throw new ValidacaoException(
								"Nenhuma solicitação foi selecionada para exclusão.");
					}
				}
			}.iniciaExecucao();
			if (concluiuComSucesso) {
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				// The screen closes after a successful deletion, so the grid is not left showing
				// records that were removed.
				dispose();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure goes to the generic error screen with this message.
			TelaErro.trataErro(ex, "Erro ao excluir solicitações de itens.");
		}
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel1() {
		return label1;
	}

	public ScrollPane getScrSolicitacoes() {
		return scrSolicitacoes;
	}

	public Spread getSprSolicitacoes() {
		return sprSolicitacoes;
	}

	public TextFieldData getTxtDataLimite() {
		return txtDataLimite;
	}
}
