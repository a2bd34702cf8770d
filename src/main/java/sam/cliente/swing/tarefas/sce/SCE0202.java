package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import sam.business.sce.SCE0202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba10;

/**
 * Moves stock balances (bc03 rows) to another local and status: one exit and one entry per row, through SCE0202BO, as SCE0203
 * does between entities. Opened from a production order (SPP0201) it lists the balances of the order's items: the
 * composition's product and components.
 */
public class SCE0202 extends TelaProcesso {

	private final Ba10 ba10;
	private TextFieldString txtItem = new TextFieldString();
	private TextFieldNavegacao nvgCodMovSaida = new TextFieldNavegacao(), nvgCodMovEntrada = new TextFieldNavegacao();
	private TextFieldNavegacao nvgLocalDestino = new TextFieldNavegacao(), nvgStatusDestino = new TextFieldNavegacao();
	private TextFieldData txtData = new TextFieldData();
	private Spread sprItens = new Spread();
	private Button btnMostrarItens = new Button(), btnOk = new Button();
	private ControleDeNavegacao controleAb59Saida, controleAb59Entrada, controleAb19Destino, controleAb54Destino;

	public SCE0202(Frame frame) {
		super(frame);
		this.ba10 = null;
		initComponents();
	}

	public SCE0202(Dialog dialog, Ba10 ba10) {
		super(dialog);
		this.ba10 = ba10;
		initComponents();
		txtItem.setEnabled(false);
		super.setModal(true);
	}

	protected void initComponents() {
		setTitle("SCE0202 - Transferência de Estoque");
		Container c = getContentPane();
		c.setLayout(null);
		String[] rotulos = {"Item", "Mov. Origem (Saída)", "Mov. Destino (Entrada)", "Local Destino", "Status Destino", "Data"};
		java.awt.Component[] campos = {txtItem, nvgCodMovSaida, nvgCodMovEntrada, nvgLocalDestino, nvgStatusDestino, txtData};
		for (int i = 0; i < campos.length; i++) {
			Label l = new Label();
			l.setText(rotulos[i]);
			c.add(l);
			l.setBounds(10, 10 + i * 25, 140, 20);
			c.add(campos[i]);
			campos[i].setBounds(150, 10 + i * 25, i == 5 ? 80 : 120, 20);
		}
		btnMostrarItens.setText("Mostrar Itens");
		btnMostrarItens.addActionListener(e -> btnMostrarItensActionPerformed());
		c.add(btnMostrarItens);
		btnMostrarItens.setBounds(300, 10, 130, 25);
		btnOk.setText("Ok");
		btnOk.addActionListener(e -> btnOkActionPerformed());
		c.add(btnOk);
		btnOk.setBounds(560, 330, 130, 30);
		ScrollPane scrItens = new ScrollPane();
		scrItens.setViewportView(sprItens);
		c.add(scrItens);
		scrItens.setBounds(10, 165, 680, 160);
		c.setPreferredSize(new java.awt.Dimension(700, 370));
		pack();
		setLocationRelativeTo(getOwner());

		controleAb59Saida = movimentacao(nvgCodMovSaida, 1);
		controleAb59Entrada = movimentacao(nvgCodMovEntrada, 0);
		controleAb19Destino = new ControleDeNavegacao(Ab19.class);
		controleAb19Destino.adicionaComponente(nvgLocalDestino, "ab19codigo");
		controleAb54Destino = new ControleDeNavegacao(Ab54.class);
		controleAb54Destino.adicionaComponente(nvgStatusDestino, "ab54codigo");

		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(25));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new sam.types.Decimal(0), new sam.types.Decimal(99999999.999999D)).setNome("Qtde Estoque").setEditavel(false).setLarguraTexto(12));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new sam.types.Decimal(0), new sam.types.Decimal(99999999.999999D)).setNome("Qtde a Transf").setLarguraTexto(12));
		for (String oculta : new String[] {"bc03item", "bc03local", "bc03stat"}) sprItens.adicionaColuna(new ColunaInteger(true).setNome(oculta).setVisivel(false));
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		txtData.setValor(new Date());
		super.setComponenteFocoInicial(ba10 == null ? txtItem : nvgCodMovSaida);
	}

	/** Movement codes of one direction (ab59mov 0 entry, 1 exit), as in SCE0203. */
	private ControleDeNavegacao movimentacao(TextFieldNavegacao nvg, final int mov) {
		ControleDeNavegacao controle = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer param) {
				return ParametrosWhere.createWhere("ab59mov = " + mov + " " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		controle.adicionaComponente(nvg, "ab59codigo");
		return controle;
	}

	/** The balances of the item typed, or of the production order's items. */
	private void btnMostrarItensActionPerformed() {
		try {
			sprItens.apagarSpread();
			ParametrosWhere where;
			if (ba10 != null) {
				List<Long> itens = new ArrayList<Long>();
				if (ba10.getAb76() != null) {
					itens.add(ba10.getAb76().getAb50().getAb50id());
					ListResultSet componentes = RootDAO.factory.getAb7611DAO().findByComposicao(ba10.getAb76().getAb76id());
					for (int i = 0; i < componentes.size(); i++) itens.add(componentes.getLong(i, "ab50id"));
				}
				where = ParametrosWhere.createWhere("ab50id IN (:itens)", "itens", itens);
			} else {
				if (txtItem.getValorString() == null || txtItem.getValorString().trim().length() == 0) {
					Mensagem.exibirMensagem("Necessário informar o item.", TipoMensagem.INFORMATION);
					txtItem.requestFocus();
					return;
				}
				where = ParametrosWhere.createWhere("ab50codigo = :codigo", "codigo", txtItem.getValorString().trim());
			}
			ListResultSet lrs = RootDAO.factory.getBc03DAO().findControlesArmazenamentoBetweenItemANDEntidade(-1, where, null);
			for (int i = 0; i < lrs.size(); i++) {
				sprItens.addRow();
				Integer mps = lrs.getInteger(i, "ab50mps");
				sprItens.setValueAt(mps == null ? null : "MPS".substring(mps, mps + 1), i, "MPS");
				sprItens.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
				sprItens.setValueAt(lrs.getString(i, "aa50descr"), i, "Descrição");
				sprItens.setValueAt(lrs.getString(i, "ab54codigo"), i, "Status");
				sprItens.setValueAt(lrs.getString(i, "ab19codigo"), i, "Local");
				sprItens.setValueAt(lrs.getString(i, "bc03lote"), i, "Lote");
				sprItens.setValueAt(lrs.getString(i, "bc03serie"), i, "Série");
				sprItens.setValueAt(lrs.getDecimal(i, "bc03qtdatu"), i, "Qtde Estoque");
				sprItens.setValueAt(lrs.getDecimal(i, "bc03qtdatu"), i, "Qtde a Transf");
				sprItens.setValueAt(lrs.getLong(i, "bc03item"), i, "bc03item");
				sprItens.setValueAt(lrs.getLong(i, "bc03local"), i, "bc03local");
				sprItens.setValueAt(lrs.getLong(i, "bc03stat"), i, "bc03stat");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar os itens");
		}
	}

	/** Checks the codes, the destination and the quantities, then posts the transfer in a worker thread. */
	private void btnOkActionPerformed() {
		try {
			String erro = sprItens.getRowCount() <= 0 ? "Não há itens a serem transferidos."
					: controleAb59Saida.getObjeto() == null ? "Necessário informar um código de movimentação - Origem(Saída)."
					: controleAb59Entrada.getObjeto() == null ? "Necessário informar um código de movimentação - Destino(Entrada)."
					: controleAb19Destino.getObjeto() == null ? "Necessário informar o local de destino."
					: txtData.getValorDate() == null ? "Necessário informar a data para os lançamentos." : null;
			for (int i = 0; erro == null && i < sprItens.getRowCount(); i++) {
				if (sprItens.getValorDecimal(i, "Qtde Estoque").compareTo(sprItens.getValorDecimal(i, "Qtde a Transf")) < 0)
					erro = "A quantidade a transferir não pode ser maior que a quantidade em estoque.";
			}
			if (erro != null) {
				Mensagem.exibirMensagem(erro, TipoMensagem.INFORMATION);
				return;
			}
			final Date[] dtLancamentos = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtData.getValorDate());
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			final MultiMap bc02Data = new MultiMap("dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02CodMovSaida, bc02statSaida, "
					+ "bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, quantidade");
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				if (sprItens.getValorDecimal(i, "Qtde a Transf").compareTo(0.0) <= 0) continue;
				Long stat = controleAb54Destino.getObjeto() != null ? controleAb54Destino.getObjeto().getValorId() : sprItens.getValorLong(i, "bc03stat");
				bc02Data.addRow(sprItens.getValorString(i, "MPS").equals("M") ? dtLancamentos[0] : dtLancamentos[1], sprItens.getValorLong(i, "bc03item"), txtData.getValorDate(),
						null, ba10 == null ? null : ba10.getBa10num(), null, controleAb59Saida.getObjeto().getValorId(), sprItens.getValorLong(i, "bc03stat"),
						sprItens.getValorLong(i, "bc03local"), sprItens.getValorString(i, "Lote"), sprItens.getValorString(i, "Série"),
						controleAb59Entrada.getObjeto().getValorId(), stat, controleAb19Destino.getObjeto().getValorId(), sprItens.getValorString(i, "Lote"),
						sprItens.getValorString(i, "Série"), sprItens.getValorDecimal(i, "Qtde a Transf"));
			}
			if (new MultitecSwingThread("Aguarde... Transferindo itens", true) {
				@Override
				public boolean execucao() throws Exception {
					SCE0202BO sce0202BO = ProcessoMultitec.factory.getSCE0202BO();
					sce0202BO.setControleThread(getControleThread());
					sce0202BO.transferirItens(bc02Data, dtLancamentos, false, ba10);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar transferência");
		}
	}
}
