/*
 * Swing screen that reorders the orders of one lot. Entering a lot code loads its orders into the
 * left grid, and the user moves them one at a time or all at once into the right grid, whose row
 * order becomes the new sequence. Each row keeps its identity in a hidden ea101id column.
 * isTarefaValida must load three parameter pairs first, because the value columns and result
 * fields are named from them. Saving requires an empty left grid and sends an id-to-position map
 * to the business object on a worker thread.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1505BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea101DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;
import sam.vo.srf.Ea10;

/**
 * SRF1505 - Resequenciar Pedidos no Lote.
 */

public class SRF1505 extends TelaProcesso {

	/**
	 * Builds the window and its components. initComponents uses campoLoteTotal1..3 as column
	 * names, and only isTarefaValida assigns those fields.
	 */
	public SRF1505(java.awt.Frame parent) {
		super(parent);
		this.setTitle("SRF1505 - Resequenciar Pedidos no Lote");
		initComponents();
	}

	/**
	 * Creates the widgets at absolute positions, wires their listeners to the handler methods,
	 * sizes the window, then defines the columns of both grids. The two grids get the same columns
	 * in the same order, except the first column is "Seq" on the left and "Seq Ant" on the right.
	 * Every move handler depends on those names matching.
	 */
	protected void initComponents() {//GEN-BEGIN:initComponents
		panel1 = new Panel();
		nvgEa10codigo = new TextFieldNavegacao();
		btnEnviarParaNovaSequencia = new Button();
		btnVoltarAPedidos = new Button();
		scrollPane1 = new ScrollPane();
		sprPedidos = new Spread();
		scrollPane2 = new ScrollPane();
		sprNovaSeq = new Spread();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		btnGravarNovaSequencia = new Button();

		//---- this ----
		Container contentPane = this.getContentPane();
		// With a null layout each child is placed by its own setBounds call, so the window size
		// must be computed by hand further below.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new javax.swing.border.TitledBorder("Lote"));
			panel1.setLayout(null);

			//---- nvgEa10codigo ----
			nvgEa10codigo.setMaxLength(20);
			// Leaving the lot field reloads the left grid; see nvgEa10codigoFocusLost.
			nvgEa10codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgEa10codigoFocusLost(e);
				}
			});
			panel1.add(nvgEa10codigo);
			nvgEa10codigo.setBounds(9, 16, 194, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Bounds are relative to the panel and already include its left and top insets, so
			// only the right and bottom insets are added after finding the farthest edges.
			// Example: the field at x 9 with width 194 and y 16 with height 20 gives 203 by 36,
			// plus the right and bottom insets.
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
		// The explicit bounds of 213 by 44 set next decide the panel's actual size inside the null
		// layout.
		contentPane.add(panel1);
		panel1.setBounds(0, 1, 213, 44);

		//---- btnEnviarParaNovaSequencia ----
		btnEnviarParaNovaSequencia.setText(">");
		// ">" moves every remaining order at once; "<" below does the reverse for every filled
		// row.
		btnEnviarParaNovaSequencia.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEnviarParaNovaSequenciaActionPerformed(e);
			}
		});
		contentPane.add(btnEnviarParaNovaSequencia);
		btnEnviarParaNovaSequencia.setBounds(483, 255, 35, 29);

		//---- btnVoltarAPedidos ----
		btnVoltarAPedidos.setText("<");
		btnVoltarAPedidos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnVoltarAPedidosActionPerformed(e);
			}
		});
		contentPane.add(btnVoltarAPedidos);
		btnVoltarAPedidos.setBounds(483, 298, 35, 29);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new javax.swing.border.TitledBorder("Pedidos"));

			//---- sprPedidos ----
			sprPedidos.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprPedidosMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprPedidos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(0, 45, 480, 564);

		//======== scrollPane2 ========
		{
			scrollPane2.setBorder(new javax.swing.border.TitledBorder("Nova Sequ\u00eancia"));

			//---- sprNovaSeq ----
			sprNovaSeq.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprNovaSeqMouseClicked(e);
				}
			});
			scrollPane2.setViewportView(sprNovaSeq);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(522, 45, 480, 564);

		//---- label1 ----
		label1.setText("Duplo clique para enviar para nova sequ\u00eancia");
		contentPane.add(label1);
		// Labels are placed at a fixed point with their preferred size, so longer text only widens
		// them to the right.
		label1.setBounds(new Rectangle(new Point(2, 609), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Duplo clique para voltar a pedidos");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(523, 609), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("F5 para Intercalar");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(913, 609), label3.getPreferredSize()));

		//---- btnGravarNovaSequencia ----
		btnGravarNovaSequencia.setText("Gravar Nova Sequ\u00eancia");
		btnGravarNovaSequencia.setMnemonic('G');
		btnGravarNovaSequencia.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarNovaSequenciaActionPerformed(e);
			}
		});
		contentPane.add(btnGravarNovaSequencia);
		btnGravarNovaSequencia.setBounds(855, 11, 143, 29);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Same sizing as for the panel, now over the whole window. pack uses this preferred size,
		// and the window is then centred on its owner.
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
		pack();
		setLocationRelativeTo(getOwner());

		// ea101Dao reads the orders of the chosen lot. It is fetched here, while ab01Dao is
		// fetched in isTarefaValida.
		ea101Dao = RootDAO.factory.getEa101DAO();

		// Navigation control bound to the lot code field. Its override clears both grids before
		// the inherited filling, so a newly chosen lot never shows orders or moves left over from
		// the previous one.
		controleEa10codigo = new ControleDeNavegacao(Ea10.class) {
			@Override
			protected void preencherComponentes(Object[] objetos, int ultimoComponenteAdicionado) {
				sprPedidos.apagarSpread();
				sprNovaSeq.apagarSpread();
				super.preencherComponentes(objetos, ultimoComponenteAdicionado);
			}
		};
		// "ea10lote" is the lot property shown and searched through the code field.
		controleEa10codigo.adicionaComponente(nvgEa10codigo, "ea10lote");

		// Left-grid columns are all read-only and are addressed by name in every handler. The
		// three decimal columns use the captions read in isTarefaValida. The hidden "ea101id"
		// column holds the key that identifies the row in both grids and in the save map.
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setEditavel(false).setLarguraTexto(5));
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setLarguraTexto(9).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setLarguraTexto(18).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(campoLoteTotal1).setLarguraTexto(13).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(campoLoteTotal2).setLarguraTexto(13).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(campoLoteTotal3).setLarguraTexto(13).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Endereço Entrega").setLarguraTexto(30).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaInteger().setNome("Nro").setLarguraTexto(6).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("Complemento").setLarguraTexto(20).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("ea101id").setVisivel(false));
		// Users cannot add or delete rows on the left. Rows arrive only from a lot load or a move
		// back, and leave only through a move.
		sprPedidos.setPermiteInclusao(false);
		sprPedidos.setPermiteExclusao(false);
		sprPedidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprPedidos.configuraSpread();

		// Right-grid columns mirror the left ones. "Seq Ant" keeps the order's previous sequence
		// so a row moved back can be sorted into place again. Unlike the left grid, row inclusion
		// and exclusion are not turned off here, and the move handlers treat a row with no ea101id
		// as a free slot to fill.
		sprNovaSeq.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq Ant").setEditavel(false).setLarguraTexto(5));
		sprNovaSeq.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprNovaSeq.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString(10).setNome("Entidade").setLarguraTexto(9).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setLarguraTexto(18).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(campoLoteTotal1).setLarguraTexto(13).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(campoLoteTotal2).setLarguraTexto(13).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(campoLoteTotal3).setLarguraTexto(13).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString().setNome("Endereço Entrega").setLarguraTexto(30).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaInteger().setNome("Nro").setLarguraTexto(6).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString().setNome("Complemento").setLarguraTexto(20).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
		sprNovaSeq.adicionaColuna(new ColunaInteger(true).setNome("ea101id").setVisivel(false));
		sprNovaSeq.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprNovaSeq.configuraSpread();

		// Deletion on the right is refused for rows that hold an order, so an order can leave only
		// through a move back. Blank rows are deleted through the inherited adapter. Any error
		// goes to the error screen and blocks the deletion.
		sprNovaSeq.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				try {
					int row = e.getRow();
					if (sprNovaSeq.getValorLong(row, "ea101id") != null) {
						Mensagem.exibirMensagem("Não é permitida a exclusão de nova sequência com pedido.\nPara retirá-la é necessário dar duplo clique.");
						return false;
					} else {
						return super.deleteRow(e);
					}
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao deletar nova sequência.");
					return false;
				}
			}
		});

		super.setComponenteFocoInicial(nvgEa10codigo);
		super.setFocusOrder(nvgEa10codigo, sprPedidos, sprNovaSeq, btnEnviarParaNovaSequencia, btnVoltarAPedidos, btnGravarNovaSequencia);
	}

	/**
	 * Loads the three value parameters before the task opens, and refuses the task if any is
	 * missing, naming the absent key. Each LOTETOTALn in SRF yields a number n. That number,
	 * passed through StringUtils.ajustarCampo with 3, is appended to "NOMEVALOR" to find the
	 * caption in CAS. The same n later picks the result field "ea01vlr"+n; example: if LOTETOTAL1
	 * is 5, the field read is "ea01vlr5".
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();

			// The pairs are checked in order and the first missing one stops the check, so the
			// fields after it stay unset.
			loteTotal1 = ab01Dao.findOneDecimalByCcp("LOTETOTAL1", "SRF");
			if (loteTotal1 == null) {
				Mensagem.exibirMensagem("Parâmetro LOTETOTAL1 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValor1 = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal1.intValue(), 3);
			campoLoteTotal1 = ab01Dao.findOneStringByCcp(nomeValor1, "CAS");
			if (campoLoteTotal1 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor1 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			loteTotal2 = ab01Dao.findOneDecimalByCcp("LOTETOTAL2", "SRF");
			if (loteTotal2 == null) {
				Mensagem.exibirMensagem("Parâmetro LOTETOTAL2 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValor2 = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal2.intValue(), 3);
			campoLoteTotal2 = ab01Dao.findOneStringByCcp(nomeValor2, "CAS");
			if (campoLoteTotal2 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor2 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			loteTotal3 = ab01Dao.findOneDecimalByCcp("LOTETOTAL3", "SRF");
			if (loteTotal3 == null) {
				Mensagem.exibirMensagem("Parâmetro LOTETOTAL3 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValor3 = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal3.intValue(), 3);
			campoLoteTotal3 = ab01Dao.findOneStringByCcp(nomeValor3, "CAS");
			if (campoLoteTotal3 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor3 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	/**
	 * Every focus loss discards both grids, including unsaved moves, then reloads the lot's orders
	 * in the order the DAO returns them. With no lot selected it stops after clearing. The three
	 * parameter integers go into the query and also select the value fields read for each row.
	 */
	private void nvgEa10codigoFocusLost(FocusEvent e) {
		try {
			sprPedidos.apagarSpread();
			sprNovaSeq.apagarSpread();
			if (controleEa10codigo.getObjeto() == null ) {
				return;
			}
			ListResultSet rs = ea101Dao.findPedidosByLote(controleEa10codigo.getObjeto().getValorId(), loteTotal1.intValue(), loteTotal2.intValue(), loteTotal3.intValue());
			// A null or empty result leaves the left grid empty and shows no message.
			if (rs != null && rs.size() > 0) {
				for (int row = 0; row < rs.size(); row++) {
					// addRow appends, and the grid was cleared above, so each new row's index
					// equals the loop index used in setValueAt.
					sprPedidos.addRow();
					sprPedidos.setValueAt(rs.getInteger(row, "ea101seq"), row, "Seq");
					sprPedidos.setValueAt(rs.getInteger(row, "ea01num"), row, "Número");
					sprPedidos.setValueAt(rs.getDate(row, "ea01dtemis"), row, "Emissão");
					sprPedidos.setValueAt(rs.getString(row, "ab80codigo"), row, "Entidade");
					sprPedidos.setValueAt(rs.getString(row, "aa80na"), row, "Nome Entidade");
					sprPedidos.setValueAt(rs.getDecimal(row, "ea01vlr"+loteTotal1.intValue()), row, campoLoteTotal1);
					sprPedidos.setValueAt(rs.getDecimal(row, "ea01vlr"+loteTotal2.intValue()), row, campoLoteTotal2);
					sprPedidos.setValueAt(rs.getDecimal(row, "ea01vlr"+loteTotal3.intValue()), row, campoLoteTotal3);
					sprPedidos.setValueAt(rs.getString(row, "aa64nome"), row, "Região Entrega");
					sprPedidos.setValueAt(rs.getString(row, "aa601nome"), row, "Município Entrega");
					sprPedidos.setValueAt(rs.getString(row, "aa60uf"), row, "UF");
					sprPedidos.setValueAt(rs.getString(row, "ea012eendereco"), row, "Endereço Entrega");
					sprPedidos.setValueAt(rs.getString(row, "ea012ebairro"), row, "Bairro");
					sprPedidos.setValueAt(rs.getInteger(row, "ea012enumero"), row, "Nro");
					sprPedidos.setValueAt(rs.getString(row, "ea012ecomplem"), row, "Complemento");
					// The row key is stored in the hidden column, where the move handlers and the
					// save look it up by the name "ea101id".
					sprPedidos.setValueAt(rs.getLong(row, "ea101id"), row, "ea101id");
				}
			}
		} catch (Exception oe) {
			TelaErro.trataErro(oe, "Erro ao sair foco do lote.");
		}
	}

	/**
	 * Only an exact double-click acts. The selected order's columns are read into locals and
	 * written into the first right-grid row that has no ea101id, or into a new row appended at the
	 * end when no such row exists. Only then is the source row removed. Example: right rows [A,
	 * blank, B] plus order C give [A, C, B].
	 */
	private void sprPedidosMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				if (sprPedidos.getRowCount() == 0) {
					return;
				}
				// With no row selected the double-click does nothing.
				if (sprPedidos.getSelectedRow() >= 0) {
					int linha = sprPedidos.getSelectedRow();
					int sequencia = sprPedidos.getValorInteger(linha, "Seq");
					int numero = sprPedidos.getValorInteger(linha, "Número");
					Date dataEmissao = sprPedidos.getValorDate(linha, "Emissão");
					String cliente = sprPedidos.getValorString(linha, "Entidade");
					String nomeCliente = sprPedidos.getValorString(linha, "Nome Entidade");
					Decimal vlrLoteTotal1 = sprPedidos.getValorDecimal(linha, campoLoteTotal1);
					Decimal vlrLoteTotal2 = sprPedidos.getValorDecimal(linha, campoLoteTotal2);
					Decimal vlrLoteTotal3 = sprPedidos.getValorDecimal(linha, campoLoteTotal3);
					String regiao = sprPedidos.getValorString(linha, "Região Entrega");
					String municipio = sprPedidos.getValorString(linha, "Município Entrega");
					String uf = sprPedidos.getValorString(linha, "UF");
					String endereco = sprPedidos.getValorString(linha, "Endereço Entrega");
					String bairro = sprPedidos.getValorString(linha, "Bairro");
					Integer nro = sprPedidos.getValorInteger(linha, "Nro");
					String complemento = sprPedidos.getValorString(linha, "Complemento");
					Long ea101id = sprPedidos.getValorLong(linha, "ea101id");

					// Searches for a free slot, where -1 means none was found. In that case the
					// index is set to the current count before addRow, so it points at the
					// appended row.
					int linhaNovaSeq = -1;
					for (int i = 0; i < sprNovaSeq.getRowCount(); i++) {
						if (sprNovaSeq.getValorLong(i, "ea101id") == null) {
							linhaNovaSeq = i;
							break;
						}
					}
					if (linhaNovaSeq == -1) {
						linhaNovaSeq = sprNovaSeq.getRowCount();
						sprNovaSeq.addRow();
					}
					sprNovaSeq.setValueAt(sequencia, linhaNovaSeq, "Seq Ant");
					sprNovaSeq.setValueAt(numero, linhaNovaSeq, "Número");
					sprNovaSeq.setValueAt(dataEmissao, linhaNovaSeq, "Emissão");
					sprNovaSeq.setValueAt(cliente, linhaNovaSeq, "Entidade");
					sprNovaSeq.setValueAt(nomeCliente, linhaNovaSeq, "Nome Entidade");
					sprNovaSeq.setValueAt(vlrLoteTotal1, linhaNovaSeq, campoLoteTotal1);
					sprNovaSeq.setValueAt(vlrLoteTotal2, linhaNovaSeq, campoLoteTotal2);
					sprNovaSeq.setValueAt(vlrLoteTotal3, linhaNovaSeq, campoLoteTotal3);
					sprNovaSeq.setValueAt(regiao, linhaNovaSeq, "Região Entrega");
					sprNovaSeq.setValueAt(municipio, linhaNovaSeq, "Município Entrega");
					sprNovaSeq.setValueAt(uf, linhaNovaSeq, "UF");
					sprNovaSeq.setValueAt(endereco, linhaNovaSeq, "Endereço Entrega");
					sprNovaSeq.setValueAt(bairro, linhaNovaSeq, "Bairro");
					sprNovaSeq.setValueAt(nro, linhaNovaSeq, "Nro");
					sprNovaSeq.setValueAt(complemento, linhaNovaSeq, "Complemento");
					sprNovaSeq.setValueAt(ea101id, linhaNovaSeq, "ea101id");

					// The source row is removed only after the copy, so an exception while reading
					// or writing leaves the order in the left grid.
					sprPedidos.removeRow(linha);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao dar duplo clique nos pedidos.");
			}
		}
	}

	/**
	 * Reverse move for one row. A blank slot (no ea101id) is ignored, so double-clicking it does
	 * nothing. Otherwise the row is appended to the left grid with "Seq Ant" written back into
	 * "Seq", and the right row is removed. The left grid is then sorted by column 0 so the order
	 * returns to its original place among the rest.
	 */
	private void sprNovaSeqMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				if (sprNovaSeq.getRowCount() == 0) {
					return;
				}
				if (sprNovaSeq.getSelectedRow() < 0) {
					return;
				}
				int linha = sprNovaSeq.getSelectedRow();
				Long ea101id = sprNovaSeq.getValorLong(linha, "ea101id");
				if (ea101id == null) {
					return;
				}
				int sequencia = sprNovaSeq.getValorInteger(linha, "Seq Ant");
				int numero = sprNovaSeq.getValorInteger(linha, "Número");
				Date dataEmissao = sprNovaSeq.getValorDate(linha, "Emissão");
				String cliente = sprNovaSeq.getValorString(linha, "Entidade");
				String nomeCliente = sprNovaSeq.getValorString(linha, "Nome Entidade");
				Decimal vlrLoteTotal1 = sprNovaSeq.getValorDecimal(linha, campoLoteTotal1);
				Decimal vlrLoteTotal2 = sprNovaSeq.getValorDecimal(linha, campoLoteTotal2);
				Decimal vlrLoteTotal3 = sprNovaSeq.getValorDecimal(linha, campoLoteTotal3);
				String regiao = sprNovaSeq.getValorString(linha, "Região Entrega");
				String municipio = sprNovaSeq.getValorString(linha, "Município Entrega");
				String uf = sprNovaSeq.getValorString(linha, "UF");
				String endereco = sprNovaSeq.getValorString(linha, "Endereço Entrega");
				String bairro = sprNovaSeq.getValorString(linha, "Bairro");
				Integer nro = sprNovaSeq.getValorInteger(linha, "Nro");
				String complemento = sprNovaSeq.getValorString(linha, "Complemento");

				// The current count is the index the appended row will receive.
				int rowPedidos = sprPedidos.getRowCount();
				sprPedidos.addRow();
				sprPedidos.setValueAt(sequencia, rowPedidos, "Seq");
				sprPedidos.setValueAt(numero, rowPedidos, "Número");
				sprPedidos.setValueAt(dataEmissao, rowPedidos, "Emissão");
				sprPedidos.setValueAt(cliente, rowPedidos, "Entidade");
				sprPedidos.setValueAt(nomeCliente, rowPedidos, "Nome Entidade");
				sprPedidos.setValueAt(vlrLoteTotal1, rowPedidos, campoLoteTotal1);
				sprPedidos.setValueAt(vlrLoteTotal2, rowPedidos, campoLoteTotal2);
				sprPedidos.setValueAt(vlrLoteTotal3, rowPedidos, campoLoteTotal3);
				sprPedidos.setValueAt(regiao, rowPedidos, "Região Entrega");
				sprPedidos.setValueAt(municipio, rowPedidos, "Município Entrega");
				sprPedidos.setValueAt(uf, rowPedidos, "UF");
				sprPedidos.setValueAt(endereco, rowPedidos, "Endereço Entrega");
				sprPedidos.setValueAt(bairro, rowPedidos, "Bairro");
				sprPedidos.setValueAt(nro, rowPedidos, "Nro");
				sprPedidos.setValueAt(complemento, rowPedidos, "Complemento");
				sprPedidos.setValueAt(ea101id, rowPedidos, "ea101id");

				sprNovaSeq.removeRow(linha);
				// Column 0 is "Seq" because it is the first column added in initComponents.
				sprPedidos.ordenarSpread(0);//Ordena na primeira coluna. "Seq"
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao dar duplo clique na nova sequência.");
			}
		}
	}

	/**
	 * Moves every left row, top to bottom, into the right grid. Each iteration searches again for
	 * the first blank right row, so blanks are filled in order before any rows are appended. The
	 * left grid is cleared once, after the loop, so reading its rows by index stays valid while
	 * they are copied.
	 */
	private void btnEnviarParaNovaSequenciaActionPerformed(ActionEvent e) {
		try {
			if (sprPedidos.getRowCount() == 0) {
				return;
			}
			for (int linha = 0; linha < sprPedidos.getRowCount(); linha++) {
				int sequencia = sprPedidos.getValorInteger(linha, "Seq");
				int numero = sprPedidos.getValorInteger(linha, "Número");
				Date dataEmissao = sprPedidos.getValorDate(linha, "Emissão");
				String cliente = sprPedidos.getValorString(linha, "Entidade");
				String nomeCliente = sprPedidos.getValorString(linha, "Nome Entidade");
				Decimal vlrLoteTotal1 = sprPedidos.getValorDecimal(linha, campoLoteTotal1);
				Decimal vlrLoteTotal2 = sprPedidos.getValorDecimal(linha, campoLoteTotal2);
				Decimal vlrLoteTotal3 = sprPedidos.getValorDecimal(linha, campoLoteTotal3);
				String regiao = sprPedidos.getValorString(linha, "Região Entrega");
				String municipio = sprPedidos.getValorString(linha, "Município Entrega");
				String uf = sprPedidos.getValorString(linha, "UF");
				String endereco = sprPedidos.getValorString(linha, "Endereço Entrega");
				String bairro = sprPedidos.getValorString(linha, "Bairro");
				Integer nro = sprPedidos.getValorInteger(linha, "Nro");
				String complemento = sprPedidos.getValorString(linha, "Complemento");
				Long ea101id = sprPedidos.getValorLong(linha, "ea101id");

				int linhaNovaSeq = -1;
				for (int i = 0; i < sprNovaSeq.getRowCount(); i++) {
					if (sprNovaSeq.getValorLong(i, "ea101id") == null) {
						linhaNovaSeq = i;
						break;
					}
				}
				if (linhaNovaSeq == -1) {
					linhaNovaSeq = sprNovaSeq.getRowCount();
					sprNovaSeq.addRow();
				}
				sprNovaSeq.setValueAt(sequencia, linhaNovaSeq, "Seq Ant");
				sprNovaSeq.setValueAt(numero, linhaNovaSeq, "Número");
				sprNovaSeq.setValueAt(dataEmissao, linhaNovaSeq, "Emissão");
				sprNovaSeq.setValueAt(cliente, linhaNovaSeq, "Entidade");
				sprNovaSeq.setValueAt(nomeCliente, linhaNovaSeq, "Nome Entidade");
				sprNovaSeq.setValueAt(vlrLoteTotal1, linhaNovaSeq, campoLoteTotal1);
				sprNovaSeq.setValueAt(vlrLoteTotal2, linhaNovaSeq, campoLoteTotal2);
				sprNovaSeq.setValueAt(vlrLoteTotal3, linhaNovaSeq, campoLoteTotal3);
				sprNovaSeq.setValueAt(regiao, linhaNovaSeq, "Região Entrega");
				sprNovaSeq.setValueAt(municipio, linhaNovaSeq, "Município Entrega");
				sprNovaSeq.setValueAt(uf, linhaNovaSeq, "UF");
				sprNovaSeq.setValueAt(endereco, linhaNovaSeq, "Endereço Entrega");
				sprNovaSeq.setValueAt(bairro, linhaNovaSeq, "Bairro");
				sprNovaSeq.setValueAt(nro, linhaNovaSeq, "Nro");
				sprNovaSeq.setValueAt(complemento, linhaNovaSeq, "Complemento");
				sprNovaSeq.setValueAt(ea101id, linhaNovaSeq, "ea101id");
			}
			sprPedidos.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao enviar para nova sequência.");
		}
	}

	/**
	 * Moves every filled right row back to the left, appending in right-grid order and skipping
	 * blank slots. Clearing the right grid afterwards also removes those blanks, and sorting by
	 * "Seq" restores the original order. Example: right rows [B with Seq 3, blank, A with Seq 1]
	 * append B then A, and the sort puts A before B.
	 */
	private void btnVoltarAPedidosActionPerformed(ActionEvent e) {
		try {
			if (sprNovaSeq.getRowCount() == 0) {
				return;
			}
			for (int linha = 0; linha < sprNovaSeq.getRowCount(); linha++) {
				Long ea101id = sprNovaSeq.getValorLong(linha, "ea101id");
				if (ea101id == null) {
					continue;
				}
				int sequencia = sprNovaSeq.getValorInteger(linha, "Seq Ant");
				int numero = sprNovaSeq.getValorInteger(linha, "Número");
				Date dataEmissao = sprNovaSeq.getValorDate(linha, "Emissão");
				String cliente = sprNovaSeq.getValorString(linha, "Entidade");
				String nomeCliente = sprNovaSeq.getValorString(linha, "Nome Entidade");
				Decimal vlrLoteTotal1 = sprNovaSeq.getValorDecimal(linha, campoLoteTotal1);
				Decimal vlrLoteTotal2 = sprNovaSeq.getValorDecimal(linha, campoLoteTotal2);
				Decimal vlrLoteTotal3 = sprNovaSeq.getValorDecimal(linha, campoLoteTotal3);
				String regiao = sprNovaSeq.getValorString(linha, "Região Entrega");
				String municipio = sprNovaSeq.getValorString(linha, "Município Entrega");
				String uf = sprNovaSeq.getValorString(linha, "UF");
				String endereco = sprNovaSeq.getValorString(linha, "Endereço Entrega");
				String bairro = sprNovaSeq.getValorString(linha, "Bairro");
				Integer nro = sprNovaSeq.getValorInteger(linha, "Nro");
				String complemento = sprNovaSeq.getValorString(linha, "Complemento");

				int rowPedidos = sprPedidos.getRowCount();
				sprPedidos.addRow();
				sprPedidos.setValueAt(sequencia, rowPedidos, "Seq");
				sprPedidos.setValueAt(numero, rowPedidos, "Número");
				sprPedidos.setValueAt(dataEmissao, rowPedidos, "Emissão");
				sprPedidos.setValueAt(cliente, rowPedidos, "Entidade");
				sprPedidos.setValueAt(nomeCliente, rowPedidos, "Nome Entidade");
				sprPedidos.setValueAt(vlrLoteTotal1, rowPedidos, campoLoteTotal1);
				sprPedidos.setValueAt(vlrLoteTotal2, rowPedidos, campoLoteTotal2);
				sprPedidos.setValueAt(vlrLoteTotal3, rowPedidos, campoLoteTotal3);
				sprPedidos.setValueAt(regiao, rowPedidos, "Região Entrega");
				sprPedidos.setValueAt(municipio, rowPedidos, "Município Entrega");
				sprPedidos.setValueAt(uf, rowPedidos, "UF");
				sprPedidos.setValueAt(endereco, rowPedidos, "Endereço Entrega");
				sprPedidos.setValueAt(bairro, rowPedidos, "Bairro");
				sprPedidos.setValueAt(nro, rowPedidos, "Nro");
				sprPedidos.setValueAt(complemento, rowPedidos, "Complemento");
				sprPedidos.setValueAt(ea101id, rowPedidos, "ea101id");
			}
			sprNovaSeq.apagarSpread();
			sprPedidos.ordenarSpread(0);//Ordena na primeira coluna. "Seq"
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao voltar a pedidos.");
		}
	}

	/**
	 * Checks run in order: a lot must be chosen, every order must have left the left grid, the
	 * right grid must not be empty, and no blank slot may remain. Each failure shows a message and
	 * stops. After confirmation, a worker thread maps each ea101id to its 1-based row position on
	 * the right and passes the lot id and the map to SRF1505BO.
	 */
	private void btnGravarNovaSequenciaActionPerformed(ActionEvent e) {
		try {
			if (controleEa10codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Não foi informado o lote.");
				return;
			}
			if (sprPedidos.getRowCount() > 0) {
				Mensagem.exibirMensagem("Ainda há pedidos que não foram ressequenciados.");
				return;
			}
			if (sprNovaSeq.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há pedidos que foram ressenquenciados.");
				return;
			}
			for (int i = 0; i < sprNovaSeq.getRowCount(); i++) {
				if (sprNovaSeq.getValorLong(i, "ea101id") == null) {
					Mensagem.exibirMensagem("Há linha de nova sequência sem pedido definido.");
					return;
				}
			}
			// An answer returned as 1 cancels; any other value continues to the save.
			int resp = Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION);
			if (resp == 1) {
				return;
			}
			boolean retorno = new MultitecSwingThread("Aguarde... Gravando nova sequência", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF1505BO bo = ProcessoMultitec.factory.getSRF1505BO();
					bo.setControleThread(getControleThread());
					// Keys are row ids and values are positions; example: right rows [C, A, B]
					// give C to 1, A to 2, B to 3. The blank-slot check above means every key read
					// here comes from a filled row.
					Map<Long, Integer> ea101idSequenciaMap = new HashMap<Long, Integer>();
					for (int i = 0; i < sprNovaSeq.getRowCount(); i++) {
						ea101idSequenciaMap.put(sprNovaSeq.getValorLong(i, "ea101id"), (i+1));
					}
					bo.gravarNovaSequenciaPedidosLote(controleEa10codigo.getObjeto().getValorId(), ea101idSequenciaMap);
					return true;
				}
			}.iniciaExecucao();
			// Only a true result shows success and clears the lot selection, so the screen is
			// ready for another lot.
			if (retorno) {
				Mensagem.exibirMensagem("Gravação de nova sequência realizada com sucesso!");
				controleEa10codigo.setObjetoIdTextFieldNavegacao(null);
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar nova sequência.");
		}
	}


	/**
	 * Accessors return the components created in initComponents.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgEa10codigo() {
		return nvgEa10codigo;
	}

	public Button getBtnEnviarParaNovaSequencia() {
		return btnEnviarParaNovaSequencia;
	}

	public Button getBtnVoltarAPedidos() {
		return btnVoltarAPedidos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprPedidos() {
		return sprPedidos;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprNovaSeq() {
		return sprNovaSeq;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Button getBtnGravarNovaSequencia() {
		return btnGravarNovaSequencia;
	}


	/**
	 * Components created and placed in initComponents.
	 */
	private Panel panel1;
	private TextFieldNavegacao nvgEa10codigo;
	private Button btnEnviarParaNovaSequencia;
	private Button btnVoltarAPedidos;
	private ScrollPane scrollPane1;
	private Spread sprPedidos;
	private ScrollPane scrollPane2;
	private Spread sprNovaSeq;
	private Label label1;
	private Label label2;
	private Label label3;
	private Button btnGravarNovaSequencia;
	// JFormDesigner - End of variables declaration  //GEN-END:variables


	private ControleDeNavegacao controleEa10codigo;
	private Ab01DAO ab01Dao;
	private Ea101DAO ea101Dao;

	/**
	 * Parameter numbers read in isTarefaValida. Their int values are passed to the order query and
	 * choose the "ea01vlr" result fields.
	 */
	private Decimal loteTotal1;
	private Decimal loteTotal2;
	private Decimal loteTotal3;
	/**
	 * Captions found from those numbers. They name the three decimal columns in both grids and are
	 * the keys used to read and write those columns.
	 */
	private String campoLoteTotal1;
	private String campoLoteTotal2;
	private String campoLoteTotal3;
}
