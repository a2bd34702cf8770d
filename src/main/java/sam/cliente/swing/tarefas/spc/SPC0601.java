/*
 * Lists Bd02 records from the DAO with their year, month, calculation date and update date, and
 * lets the user clear the update date of the record in the first row. The grid is rebuilt from the
 * DAO when the window loads. Each row keeps its record in the Instancia column, so the Ok action
 * can pass the record itself to the SPC0601 business object. Ok acts only on row 0, which the
 * messages treat as the latest period, so the result depends on the order in which the DAO returns
 * records. The work runs in a MultitecSwingThread, and the dialog closes only on success.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import sam.business.spc.SPC0601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.spc.Bd02;

/**
 * Descrição: Tela de controle da atualização dos itens. Exibe as datas de
 * atualização dos lançamentos. Permite de certa forma que o usuário desfaça uma
 * atualização.
 */
public class SPC0601 extends TelaProcesso {

	private ScrollPane scrollPane1;
	/**
	 * Holds one row per record in the order the DAO returned them; the column names set in
	 * initComponents are the keys used by setValueAt and getValueAt.
	 */
	private Spread sprLctos;
	private Button btnOk;
	private Label label1;
	private Label label4;
	private Label label2;

	/**
	 * Assigned from the DAO factory in initComponents and read by mostrarLctos when the window
	 * loads.
	 */
	private Bd02DAO bd02Dao;

	/**
	 * Construtor.
	 *
	 * @param parent
	 */
	public SPC0601(Frame parent) {
		super(parent);
		setTitle("SPC0601 - Controle de Atualização");
		// No setBounds follows here, so the window keeps the size computed by pack inside
		// initComponents.
		initComponents();
	}

	/**
	 *
	 * Descrição: Inicia componentes.
	 */
	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		sprLctos = new Spread();
		btnOk = new Button();
		label1 = new Label();
		label4 = new Label();
		label2 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprLctos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 85, 465, 382);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(320, 472, 150, 28);

		//---- label1 ----
		label1.setText("Cancelar/excluir a \u00faltima data de atualiza\u00e7\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(100, 473), label1.getPreferredSize()));

		//---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(3, 9, 49, 52);

		//---- label2 ----
		label2.setText("<html><center><b>Serão zerados os custos fixos dos lançamentos de entrada de produtos referente ao último ano/mês atualizado e refeitos os valores dos lançamentos a partir desta data.<br>Certifique-se da exatidão do Registro de Inventário e respectiva Contabilização de Custos em razão deste procedimento.</b></center></html>");
		label2.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label2);
		label2.setBounds(57, 2, 411, 78);

		{ // compute preferred size
			// This uses the same sizing rule as other null-layout forms: the furthest child edge
			// plus the right and bottom insets. Here btnOk ends at 320 + 150 = 470 across and 472
			// + 28 = 500 down, so the size is at least 470 by 500.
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

		bd02Dao = RootDAO.factory.getBd02DAO();

		// configurando spread
		sprLctos.adicionaColuna(new ColunaInteger(false).setNome("Ano").setEditavel(false).setLarguraTexto(2));
		sprLctos.adicionaColuna(new ColunaInteger(false).setNome("Mês").setEditavel(false).setLarguraTexto(2));
		sprLctos.adicionaColuna(new ColunaData().setNome("Cálculo").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaData().setNome("Atualização").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add or delete rows, so the grid's rows come only from mostrarLctos.
		sprLctos.setPermiteInclusao(false);
		sprLctos.setPermiteExclusao(false);
		sprLctos.configuraSpread();

		super.setComponenteFocoInicial(sprLctos);
		super.setFocusOrder(sprLctos, btnOk);

	}

	@Override
	protected void windowLoad() {
		// The grid is filled once, when the window loads; it is not reloaded after the process
		// runs, because the dialog is disposed on success.
		mostrarLctos();
	}

	/**
	 * Mostra os lançamentos com suas datas de cálculo e de atualização.
	 */
	private void mostrarLctos() {
		// The grid is cleared first, so the counter below starts at row 0 and lines up with each
		// row that addRow appends.
		sprLctos.apagarSpread();

		// busca os lctos
		List<Bd02> listBd02 = bd02Dao.findLancamentosWithDataAtualizacao();

		// A null or empty list leaves the grid empty, and Ok then reports that there is nothing to
		// clear.
		if(listBd02 != null && listBd02.size() > 0) {
			int i = 0;
			for(Bd02 bd02 : listBd02) {
				// adiciona uma linha por lancamento
				sprLctos.addRow();
				sprLctos.setValueAt(bd02.getBd02ano(), i, "Ano");
				sprLctos.setValueAt(bd02.getBd02mes(), i, "Mês");
				sprLctos.setValueAt(bd02.getBd02dtcalc(), i, "Cálculo");
				sprLctos.setValueAt(bd02.getBd02dtatu(), i, "Atualização");
				sprLctos.setValueAt(bd02, i, "Instancia");
				i++;
			}
		}
	}

	/**
	 * Executa o procedimento para eliminar a data de atualizacao do
	 * lancamento da primeira linha. Assim, sera possivel realizar uma nova atualizacao.
	 */

	//---- btnOkActionPerformed() --------------------------------------------------------------
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Verifica se existem lançamentos para excluir a data de atualização
			if(sprLctos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há lançamentos para terem data de atualização excluída.");
				return;
			}

			// Only row 0 is checked. If its update date is already empty, nothing is done, even if
			// later rows still have update dates.
			if(sprLctos.getValorDate(0, "Atualização") == null) {
				Mensagem.exibirMensagem("O último lançamento já está sem data de atualização.");
				return;
			}
			// Se o usuario realmente deseja executar o processo de excluir a data de atualizacao
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... Excluindo data de atualização", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPC0601BO spc0601bo = ProcessoMultitec.factory.getSPC0601BO();
					spc0601bo.setControleThread(getControleThread());
					// The record is taken from row 0's Instancia cell, so it is the same object
					// the DAO returned, not one rebuilt from the displayed values.
					spc0601bo.eliminarDataAtualizacaoLctos((Bd02)sprLctos.getValueAt(0, "Instancia"));
					return true;
				}

			};

			// Verificando se o processo foi executado
			if(multitecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.dispose();
			}
		} catch(ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao excluir data de atualização.");
		}
	}

	/**
	 * These getters return the live components, so callers share state with the dialog.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLctos() {
		return sprLctos;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}
}
