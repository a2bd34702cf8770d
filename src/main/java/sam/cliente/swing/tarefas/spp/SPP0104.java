/*
 * Lists the production plans that still have balances to allocate and lets the user conclude the
 * selected ones. initComponents builds the read-only grid and obtains the Ba01 DAO. windowLoad
 * fills the three code columns with legends from Aa131DAO and then loads the rows from
 * findPlanosComSaldoADestinar. Ok collects the ba01id of each selected row, passes the list to
 * SPP0104BO.concluirPlanosComSaldosADestinar inside a MultitecSwingThread, and closes the dialog
 * when that returns true.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import sam.business.spp.SPP0104BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

public class SPP0104 extends TelaProcesso {

	private ScrollPane scrPlanos;
	private Spread sprPlanos;
	private Label label1;
	private Button btnOk;

	/**
	 * Assigned in initComponents and used by windowLoad, so initComponents has to run first, as
	 * the constructor ensures.
	 */
	private Ba01DAO ba01Dao;

	@SuppressWarnings("unused")
	public SPP0104(Frame parent) {
		super(parent);
		setTitle("SPP0104 - Concluir Planos de Produ\u00e7\u00e3o com Saldos a Destinar");
		initComponents();
	}

	protected void initComponents() {
		scrPlanos = new ScrollPane();
		sprPlanos = new Spread();
		label1 = new Label();
		btnOk = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		scrPlanos.setViewportView(sprPlanos);
		contentPane.add(scrPlanos);
		scrPlanos.setBounds(4, 3, 816, 472);

		label1.setText("Selecione os Planos de Produ\u00e7\u00e3o que deseja concluir");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 477), label1.getPreferredSize()));

		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(648, 480, 171, 35);

		{ // compute preferred size
			Dimension ps = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				ps.width = Math.max(bounds.x + bounds.width, ps.width);
				ps.height = Math.max(bounds.y + bounds.height, ps.height);
			}
			Insets insets = contentPane.getInsets();
			ps.width += insets.right;
			ps.height += insets.bottom;
			contentPane.setMinimumSize(ps);
			contentPane.setPreferredSize(ps);
		}
		pack();
		setLocationRelativeTo(getOwner());

		ba01Dao = RootDAO.factory.getBa01DAO();

		sprPlanos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
		sprPlanos.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		sprPlanos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(11));
		// The three combo columns start with empty item arrays. windowLoad adds their items from
		// the legends before any row values are set.
		sprPlanos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Status").setEditavel(false).setLarguraTexto(12));
		sprPlanos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Doc Prod").setEditavel(false).setLarguraTexto(12));
		sprPlanos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(12));
		// Hidden column that carries each plan's ba01id for the Ok handler.
		sprPlanos.adicionaColuna(new ColunaInteger(true).setNome("ba01id").setVisivel(false));
		// Rows cannot be added or removed in the grid, so it holds only the plans loaded in
		// windowLoad.
		sprPlanos.setPermiteExclusao(false);
		sprPlanos.setPermiteInclusao(false);
		sprPlanos.configuraSpread();

		super.setFocusOrder(sprPlanos, btnOk);
	}

	@Override
	protected void windowLoad() {
		try {
			// The legends are looked up by the same field names, ba01stat, ba01dp and ba01sce,
			// whose integer values are written into these columns below.
			Aa131DAO aa131dao = RootDAO.factory.getAa131DAO();
			((ColunaComboBox) sprPlanos.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba01stat"));
			((ColunaComboBox) sprPlanos.getColuna("Doc Prod")).addItens(aa131dao.findLegendaByNome("ba01dp"));
			((ColunaComboBox) sprPlanos.getColuna("SCE")).addItens(aa131dao.findLegendaByNome("ba01sce"));

			// The wait cursor is reset in the finally block, whether loading succeeds or fails.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Clears the grid before loading, so each load starts from an empty grid and result
			// row i maps to grid row i.
			sprPlanos.apagarSpread();

			ListResultSet rs = ba01Dao.findPlanosComSaldoADestinar();
			if(rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprPlanos.addRow();
					sprPlanos.setValueAt(rs.getInteger(i, "ba01num"), i, "N\u00famero");
					sprPlanos.setValueAt(rs.getString(i, "ba01descr"), i, "Descri\u00e7\u00e3o");
					sprPlanos.setValueAt(rs.getDate(i, "ba01data"), i, "Data");
					sprPlanos.setValueAt(rs.getInteger(i, "ba01stat"), i, "Status");
					sprPlanos.setValueAt(rs.getInteger(i, "ba01dp"), i, "Doc Prod");
					sprPlanos.setValueAt(rs.getInteger(i, "ba01sce"), i, "SCE");
					sprPlanos.setValueAt(rs.getLong(i, "ba01id"), i, "ba01id");
				}
			}
		} catch(Exception ex) {
			// If loading fails, the error is reported and the dialog is disposed.
			TelaErro.trataErro(ex, "Erro ao carregar tela SPP0104.");
			this.dispose();
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	@SuppressWarnings("serial")
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Having no rows throws a ValidacaoException, which the catch below shows as a
			// warning.
			if(sprPlanos.getRowCount() <= 0) {
				throw new ValidacaoException("N\u00e3o h\u00e1 planos de produ\u00e7\u00e3o com saldo a destinar.");
			}

			if(Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The conclusion runs inside a MultitecSwingThread. Only a true result from
			// iniciaExecucao leads to the success message and closing the dialog.
			if(new MultitecSwingThread("Aguarde... Efetuando encerramento", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Long> planosSelecionados = new ArrayList<Long>();
					for(int linha = 0; linha < sprPlanos.getRowCount(); linha++) {
						if(sprPlanos.isRowSelected(linha)) {
							planosSelecionados.add(sprPlanos.getValorLong(linha, "ba01id"));
						}
					}
					
					// Rows may be loaded with none selected, so this check stops the business call
					// from receiving an empty list.
					if(planosSelecionados == null || planosSelecionados.size() == 0) {
						throw new ValidacaoException("Nenhum plano de produ\u00e7\u00e3o foi selecionado para ser encerrado.");
					}

					SPP0104BO spp0104BO = ProcessoMultitec.factory.getSPP0104BO();
					spp0104BO.setControleThread(getControleThread());
					spp0104BO.concluirPlanosComSaldosADestinar(planosSelecionados);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo conclu\u00eddo com sucesso!");
				// The dialog closes after a successful run, so a new run starts by reopening it
				// and loading the rows again.
				this.dispose();
			}
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao concluir planos de produ\u00e7\u00e3o com saldos a destinar");
		}
	}

	public ScrollPane getScrPlanos() {
		return scrPlanos;
	}

	public Spread getSprPlanos() {
		return sprPlanos;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
