package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ChangeEvent;

import sam.business.sce.Bc03BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab601DAO;
import sam.dao.sce.Bc05DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea018DAO;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;

public class SCE0501 extends TelaProcesso {
  private TabbedPane tabItens;
  private Spread sprSaldos;
  private TextFieldDecimal txtSaldoAtual;
  private TextFieldDecimal txtDisponivel;
  private TextFieldDecimal txtVenda;
  private TextFieldDecimal txtCompra;
  private TextFieldDecimal txtLiquido;
  private Spread sprSaldosMensais;
  private TextFieldDecimal txtIndisponivel;
  private TextFieldDecimal txtPlanoProducaoPlanejado;
  private TextFieldDecimal txtDocumentoProcucaoPlanejado;
  private TextFieldDecimal txtSubDocumentoPlanejado;
  private TextFieldDecimal txtEmProducao;
  private Spread sprPreReserva;
  private TextFieldDecimal txtTotalPreReserva;
  private Spread sprTabPreco;
  private Spread sprPedidosCompra;
  private TextFieldDecimal txtTotalQtdeFatPedCompra;
  private TextFieldDecimal txtTotalSaldoPedCompra;
  private TextFieldDecimal txtTotalQtdeDocPedCompra;
  private TextFieldDecimal txtTotalPedCompra;
  private TextFieldDecimal txtTotalQtdeSCEPedCompra;
  private RadioButton rdoPedCompra;
  private RadioButton rdoPedCompraOutros;
  private TextFieldString txtLoteEtiqueta;
  private TextFieldString txtSerieEtiqueta;

  private ControleDeNavegacao controleAb50item;
  private Bc05DAO bc05Dao;
  private Ba10DAO ba10Dao;
  private Ba011DAO ba011Dao;
  private Ba111DAO ba111Dao;
  private Ea011DAO ea011Dao;
  private Ea018DAO ea018Dao;
  private Ab601DAO ab601Dao;
  private Ea01BO ea01Bo;
  private Bc03BO bc03Bo;

  private Decimal campoQtdeFat;
  private Decimal campoDocUnit;
  private Decimal campoDocTotal;
  private Decimal campoDocQtde;
  private Decimal campoQtdeSCE;

  // Flag que indica se a tela foi carregada para a troca da aba so ser carregada, caso a tela esteja
  // carregada.
  private boolean loadTela = false;

  /**
   * Fills the stock tab for the selected item. Grids and totals are cleared first, so with no item
   * selected the tab shows empty grids and zeros.
   */
  private void mostrarSaldosEstoque() throws Exception {
    sprSaldos.apagarSpread();
    sprSaldosMensais.apagarSpread();

    txtDisponivel.setValor(new Decimal(0));
    txtSaldoAtual.setValor(new Decimal(0));
    txtCompra.setValor(new Decimal(0));
    txtVenda.setValor(new Decimal(0));
    txtLiquido.setValor(new Decimal(0));

    if (controleAb50item.getObjeto() != null) {
      Decimal valorDisponivel = new Decimal(0);
      Decimal valorIndisponivel = new Decimal(0);
      Decimal saldoAtual = new Decimal(0);

      MultiMap dados = bc03Bo.obterSaldos((Ab50) controleAb50item.getObjeto(), true, true, null);

      if (dados != null && dados.size() > 0) {
        MultiMap mapItensEstocados = (MultiMap) dados.getValueAt(0, "mapItensEstocados");
        if (mapItensEstocados != null && mapItensEstocados.size() > 0) {

          // Rows are added in the same order as the map, so index i is both the map row and the
          // spread row.
          for (int i = 0; i < mapItensEstocados.size(); i++) {
            sprSaldos.addRow();
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab54codigo"), i, "Status");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab19codigo"), i, "Local");
            // Lote e série are kept in locals because the label-highlight check further down
            // compares against them for this same row.
            String lote = mapItensEstocados.getValorString(i, "bc03lote");
            sprSaldos.setValueAt(lote, i, "Lote");
            String serie = mapItensEstocados.getValorString(i, "bc03serie");
            sprSaldos.setValueAt(serie, i, "Série");

            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab15codigo"), i, "Tipo");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab15nome"), i, "Documento");
            sprSaldos.setValueAt(mapItensEstocados.getValorInteger(i, "bc03num"), i, "Número");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab80codigo"), i, "Entidade");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "aa80na"), i, "Nome Entidade");
            sprSaldos.setValueAt(mapItensEstocados.getValorDecimal(i, "bc03qtdatu"), i, "Saldo");
            sprSaldos.setValueAt(mapItensEstocados.getValorLong(i, "bc03id"), i, "id");

            // Destaca a linha cujo lote e série coincidem com os da etiqueta informada
            String numLoteEtiqueta = txtLoteEtiqueta.getValorString();
            String numSerieEtiqueta = txtSerieEtiqueta.getValorString();
            // Highlighting needs both label fields filled; if either is null, no row is coloured.
            // compareTo is called on the label value, so a null lote or série from the stock row
            // is not guarded here.
            if (numLoteEtiqueta != null && numSerieEtiqueta != null) {
              if (numLoteEtiqueta.compareTo(lote) == 0 && numSerieEtiqueta.compareTo(serie) == 0) {
                sprSaldos.setRowColor(i, Color.CYAN, null);
              }
            }

          }
          // The totals are read only when at least one stocked row came back; otherwise Disponível
          // and Saldo Atual stay at the zero set above. Indisponível is never reset to zero above,
          // so with no stock rows it keeps the previous item's value.
          valorDisponivel = dados.getValorDecimal(0, "qtdeDisponivelItem");
          txtDisponivel.setValor(valorDisponivel);
          valorIndisponivel = dados.getValorDecimal(0, "qtdeIndisponivelItem");
          txtIndisponivel.setValor(valorIndisponivel);
          saldoAtual = dados.getValorDecimal(0, "qtdeTotalItem");
          txtSaldoAtual.setValor(saldoAtual);
        }
      }

      // Open purchase quantity is the ordered sum minus what has already been served (both queried
      // with 2, 2). For example, 100 ordered and 30 served shows 70. A negative result is clamped
      // to 0.
      Decimal vlCompras =
          ea011Dao.findSomaValorByOperAndTipoOperAndItem(2, 2, controleAb50item.getObjeto()
              .getValorId(), campoQtdeSCE.intValue()).subtract(
              ea018Dao.findSomaAtendimentosByItem(2, 2, controleAb50item.getObjeto().getValorId(),
                  campoQtdeSCE.intValue()));
      if (vlCompras.compareTo(0.0) < 0) {
        vlCompras = new Decimal(0);
      }
      txtCompra.setValor(vlCompras);

      // Same calculation for sales (operation 3 instead of 2), also clamped at 0 so the net figure
      // below is never lowered by more than the sales still open.
      Decimal vlVendas =
          ea011Dao.findSomaValorByOperAndTipoOperAndItem(3, 2, controleAb50item.getObjeto()
              .getValorId(), campoQtdeSCE.intValue()).subtract(
              ea018Dao.findSomaAtendimentosByItem(3, 2, controleAb50item.getObjeto().getValorId(),
                  campoQtdeSCE.intValue()));
      if (vlVendas.compareTo(0.0) < 0) {
        vlVendas = new Decimal(0);
      }
      txtVenda.setValor(vlVendas);

      txtPlanoProducaoPlanejado.setValor(ba011Dao.findSomaEmProducao(controleAb50item.getObjeto()
          .getValorId()));
      txtDocumentoProcucaoPlanejado.setValor(ba10Dao.findSomaQtdeByItemPlanejado(controleAb50item
          .getObjeto().getValorId()));
      txtSubDocumentoPlanejado.setValor(ba111Dao
          .findSomaQtdeEmProducaoByItemAndNaoEncerradoAndUltimoProcesso(controleAb50item.getObjeto()
              .getValorId()));

      // Em Produção is read back from the three fields just filled, so it has to be computed after
      // them. It is the sum of the plan, document and sub-document quantities.
      Decimal valorEmProducao =
          txtPlanoProducaoPlanejado.getValorDecimal().sum(txtDocumentoProcucaoPlanejado.getValorDecimal())
              .sum(txtSubDocumentoPlanejado.getValorDecimal());
      txtEmProducao.setValor(valorEmProducao);

      // Net balance = available + open purchases - open sales + in production. For example, 50 +
      // 70 - 20 + 10 = 110. Unavailable stock is left out.
      Decimal liquido = valorDisponivel.sum(vlCompras).subtract(vlVendas).sum(valorEmProducao);
      txtLiquido.setValor(liquido);
    }
  }

  /**
   * Fills the price-table grid for the selected item. The grid is always cleared, even when no
   * item is selected.
   */
  private void mostrarTabelasPrecos() throws Exception {
    sprTabPreco.apagarSpread();

    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet dados = ab601Dao.findByItem(controleAb50item.getObjeto().getValorId());
    if (dados != null && dados.size() > 0) {
      for (int i = 0; i < dados.size(); i++) {
        sprTabPreco.addRow();
        sprTabPreco.setValueAt(dados.getString(i, "ab60codigo"), i, "Código");
        sprTabPreco.setValueAt(dados.getString(i, "ab60descr"), i, "Descrição");
        sprTabPreco.setValueAt(dados.getDate(i, "ab60dtvcto"), i, "Vencimento");
        sprTabPreco.setValueAt(dados.getString(i, "ab31codigo"), i, "Cond Pgto");
        sprTabPreco.setValueAt(dados.getString(i, "ab31nome"), i, "Nome");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601preco"), i, "Preço");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601qt"), i, "Quantidade \nMax Permitida");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txdesc"), i, "Limite \n Max Desc");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom0"), i, "Tx. Comis 0");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom1"), i, "Tx. Comis 1");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom2"), i, "Tx. Comis 2");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom3"), i, "Tx. Comis 3");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom4"), i, "Tx. Comis 4");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601precomin"), i, "Preço Mínimo");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601precomax"), i, "Preço Máximo");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601precoprov"), i, "Preço Provisório");
        sprTabPreco.setValueAt(dados.getDate(i, "ab601dtvigi"), i, "Início da vigência \npreço provisório");
        sprTabPreco.setValueAt(dados.getDate(i, "ab601dtvigf"), i, "Fim da vigência \npreço provisório");
        sprTabPreco.setValueAt(dados.getDate(i, "ab601dtalt"), i, "Última Alteração");
      }
    }
  }

  /**
   * Reloads only the tab that was selected, and only once the screen is loaded, so tab changes
   * during setup trigger no queries. Indices 3 and above 11 load nothing here. Each branch reports
   * its own error and does not propagate it.
   */
  private void tabItensStateChanged(ChangeEvent e) {
    if (loadTela) {
      if (tabItens.getSelectedIndex() == 0) {
        try {
          mostrarSaldosEstoque();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os saldos do item.");
        }
      } else if (tabItens.getSelectedIndex() == 1) {
        try {
          mostrarLancamentos();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os lançamentos do item.");
        }
      } else if (tabItens.getSelectedIndex() == 2) {
        try {
          sprPreReserva.apagarSpread();
          // The total starts at zero and is written again only when rows exist, so an item with no
          // pre-reservations shows 0.
          Decimal totalPreReserva = new Decimal(0);
          txtTotalPreReserva.setValor(totalPreReserva);
          if (controleAb50item.getObjeto() != null) {
            ListResultSet dados = bc05Dao.findDadosByItem(controleAb50item.getObjeto().getValorId());
            if (dados != null && dados.size() > 0) {
              for (int i = 0; i < dados.size(); i++) {
                sprPreReserva.addRow();
                sprPreReserva.setValueAt(dados.getString(i, "ab15codigo"), i, "Tipo");
                sprPreReserva.setValueAt(dados.getString(i, "ab15nome"), i, "Documento");
                sprPreReserva.setValueAt(dados.getInteger(i, "bc05num"), i, "Número");
                sprPreReserva.setValueAt(dados.getString(i, "ab80codigo"), i, "Entidade");
                sprPreReserva.setValueAt(dados.getString(i, "aa80na"), i, "Nome Entidade");
                Decimal qtde = dados.getDecimal(i, "bc05qt");
                sprPreReserva.setValueAt(qtde, i, "Quantidade");
                sprPreReserva.setValueAt(dados.getDate(i, "bc05data"), i, "Data");
                sprPreReserva.setValueAt(dados.getString(i, "bc05origem"), i, "Origem");
                sprPreReserva.setValueAt(dados.getString(i, "ab54codigo"), i, "Status p/ Compensação");
                totalPreReserva = totalPreReserva.sum(qtde);
              }
              txtTotalPreReserva.setValor(totalPreReserva);
            }
          }
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as pré-reservas do item.");
        }
      } else if (tabItens.getSelectedIndex() == 4) {
        try {
          mostrarTabelasPrecos();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as tabelas de preço.");
        }
      } else if (tabItens.getSelectedIndex() == 5) {
        // Both order grids share one tab; a failure in the purchase grid skips loading the sales
        // grid.
        try {
          mostrarPedidosCompra();
          mostrarPedidosVenda();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os pedidos.");
        }
      } else if (tabItens.getSelectedIndex() == 6) {
        try {
          mostrarPedidosEntregues();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os pedidos entregues.");
        }
      } else if (tabItens.getSelectedIndex() == 7) {
        try {
          mostrarDocumentos();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os documentos.");
        }
      } else if (tabItens.getSelectedIndex() == 8) {
        try {
          mostrarFornecedoresHomologados();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os fornecedores homologados.");
        }
      } else if (tabItens.getSelectedIndex() == 9) {
        try {
          mostrarSolicitacoes();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as solicitações do item.");
        }
      } else if (tabItens.getSelectedIndex() == 10) {
        try {
          mostrarOrdensSuprimento();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as ordens de suprimento do item.");
        }
      } else if (tabItens.getSelectedIndex() == 11) {
        try {
          mostrarOrdensCpra();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as ordens de compra do item.");
        }
      }
    }
  }

  /**
   * Lists open purchase orders for the selected item. The five totals are reset before the early
   * return, so a missing item shows zeros.
   */
  private void mostrarPedidosCompra() throws Exception {
    sprPedidosCompra.apagarSpread();
    txtTotalQtdeFatPedCompra.setValor(new Decimal(0));
    txtTotalSaldoPedCompra.setValor(new Decimal(0));
    txtTotalQtdeDocPedCompra.setValor(new Decimal(0));
    txtTotalPedCompra.setValor(new Decimal(0));
    txtTotalQtdeSCEPedCompra.setValor(new Decimal(0));

    if (controleAb50item.getObjeto() == null)
      return;

    // The radio buttons choose the document status filter: only 2, only 7, or both when neither is
    // selected.
    List statusDoc = new ArrayList();
    if (rdoPedCompra.isSelected())
      statusDoc.add(2);
    else if (rdoPedCompraOutros.isSelected())
      statusDoc.add(7);
    else {
      statusDoc.add(2);
      statusDoc.add(7);
    }

    ListResultSet dados =
        ea011Dao.findItensPedidosNaoAtendidosByItem(controleAb50item.getObjeto().getValorId(), 2,
            statusDoc, campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(),
            campoDocQtde.intValue(), campoQtdeSCE.intValue());
    if (dados != null && dados.size() > 0) {
      // Row is tracked separately from i because skipped items add no grid row; writing at i would
      // leave gaps.
      int row = 0;
      for (int i = 0; i < dados.size(); i++) {
        Long id = dados.getLong(i, "ea011id");
        // The supply balance is fetched per order item before the skip test, so every returned row
        // costs one extra call.
        Decimal saldoFornecimento =
            ea01Bo.obterSaldoDoItem(id, Integer.valueOf(campoQtdeFat.intValue()), true);
        Decimal qtde1 = dados.getDecimal(i, "qtdeFat");
        // Itens sem saldo a fornecer não são exibidos
        if (saldoFornecimento.compareTo(0.0) == 0) {
          continue;
        }
        sprPedidosCompra.addRow();
        sprPedidosCompra.setValueAt(dados.getString(i, "ab15codigo"), row, "Tipo");
        sprPedidosCompra.setValueAt(dados.getString(i, "ab15nome"), row, "Documento");
        sprPedidosCompra.setValueAt(dados.getInteger(i, "ea01num"), row, "Número");
        sprPedidosCompra.setValueAt(dados.getDate(i, "ea01dtemis"), row, "Data");
        sprPedidosCompra.setValueAt(dados.getString(i, "ab80codigo"), row, "Entidade");
        sprPedidosCompra.setValueAt(dados.getString(i, "aa80na"), row, "Nome Entidade");
        sprPedidosCompra.setValueAt(qtde1, row, "Qtde Fat");
        sprPedidosCompra.setValueAt(dados.getDecimal(i, "unit"), row, "Unitário");
        Decimal qtde2 = dados.getDecimal(i, "docTotal");
        sprPedidosCompra.setValueAt(qtde2, row, "Total");
        Decimal qtde3 = dados.getDecimal(i, "docQtde");
        sprPedidosCompra.setValueAt(qtde3, row, "Qtde Doc");
        Decimal qtde4 = dados.getDecimal(i, "qtdeSCE");
        sprPedidosCompra.setValueAt(qtde4, row, "Qtde SCE");

        sprPedidosCompra.setValueAt(dados.getDate(i, "ea011dtentrega"), row, "Entrega Prev");
        sprPedidosCompra.setValueAt(dados.getLong(i, "ea01id"), row, "id");
        sprPedidosCompra.setValueAt(saldoFornecimento, row, "Saldo");

        // Totals accumulate in the fields themselves, so the resets at the top of the method are
        // required; otherwise the sums would carry over between reloads.
        txtTotalQtdeFatPedCompra.setValor(txtTotalQtdeFatPedCompra.getValorDecimal().sum(qtde1));
        txtTotalSaldoPedCompra.setValor(txtTotalSaldoPedCompra.getValorDecimal().sum(saldoFornecimento));
        txtTotalQtdeDocPedCompra.setValor(txtTotalQtdeDocPedCompra.getValorDecimal().sum(qtde3));
        txtTotalPedCompra.setValor(txtTotalPedCompra.getValorDecimal().sum(qtde2));
        txtTotalQtdeSCEPedCompra.setValor(txtTotalQtdeSCEPedCompra.getValorDecimal().sum(qtde4));
        row++;
      }
    }

    // Only the summed balance is clamped to 0; individual negative rows stay visible in the grid.
    if (txtTotalSaldoPedCompra.getValorDecimal().compareTo(0.0) < 0)
      txtTotalSaldoPedCompra.setValor(0);
  }

}
