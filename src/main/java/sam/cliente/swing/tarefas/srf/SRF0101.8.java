package sam.cliente.swing.tarefas.srf;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.srf.Ea01DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0111;
import sam.vo.srf.Ea0112;
import sam.vo.srf.Ea0113;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea0115;
import sam.vo.srf.Ea0124;
import sam.vo.srf.Ea01241;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea03;
import sam.vo.srf.Ea031;
import sam.vo.srf.Ea04;
import sam.vo.srf.Ea041;
import sam.vo.srf.Ea042;

public class SRF0101 extends TelaCadastro {
  private Spread sprEa0111s;
  private Spread sprEa0112s;
  private Spread sprEa0113s;
  private Spread sprEa0114s;
  private Spread sprEa0115s;
  private Spread sprEa011s;
  private Spread sprEa015s;
  private Spread sprEa0151s;
  private Spread sprEa01241s;
  private Spread sprEa0124s;
  private Spread sprEa031s;
  private Spread sprEa03s;
  private Spread sprEa041s;
  private Spread sprEa042s;
  private Spread sprEa04s;
  private Ea01DAO ea01Dao;
  private Ea01BO ea01bo;
  private ControleDeNavegacao controleEa0114cc;
  private ControleDeNavegacao controleEa0114nat;
  private ControleDeNavegacao controleEa0114local;
  private ControleDeNavegacao controleEa0114stat;
  private ControleDeNavegacao controleEa0114un;
  private ControleDeNavegacao controleEa0114tipo;
  private ControleDeNavegacao controleEa0114ent;
  private ControleDeNavegacao controleEa0115tipo;
  private ControleDeNavegacao controleEa0115ent;
  private ControleDeNavegacao controleEa031cc;
  private ControleDeNavegacao controleEa042subitem;

  @Override
  protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
    try {
      Ea01 ea;
      if (getOperacao().equals("i"))
        ea = new Ea01();
      else
        ea = (Ea01) super.getRegistro();

      comporObjeto(ea);

      ea01bo.setControleThread(controleThread);
      ea01bo.validarDataBloqueioDocumentoANDSLF(ea);

      ea01Dao.saveOrUpdate(ea);

      return ea;
    }
    catch (Exception e) {
      throw e;
    }
  }

  private void sprEa011sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa0111s.apagarSpread();
      sprEa0112s.apagarSpread();
      sprEa0113s.apagarSpread();
      sprEa0114s.apagarSpread();
      sprEa0115s.apagarSpread();

      Ea011 linhaSelecionada = (Ea011) sprEa011s.getValueAt( sprEa011s.getSelectedRow() == -1 ? 0 : sprEa011s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        // Adiciona detalhes do item.
        int row = 0;
        for (Ea0111 o : linhaSelecionada.getEa0111s()) {
          if (o == null)
            continue;

          sprEa0111s.addRow();
          sprEa0111s.setValueAt(o.getEa0111lote(), row, "Lote");
          sprEa0111s.setValueAt(o.getEa0111qt(), row, "Quantidade");
          sprEa0111s.setValueAt(o.getEa0111dtfabric(), row, "Fabricação");
          sprEa0111s.setValueAt(o.getEa0111dtvalid(), row, "Validade");
          sprEa0111s.setValueAt(o.getEa0111tipobc(), row, "Tipo BC ICMS ST");
          sprEa0111s.setValueAt(o.getEa0111tipoprod(), row, "Tipo Produto");
          sprEa0111s.setValueAt(o.getEa0111valor(), row, "Valor");
          sprEa0111s.setValueAt(o, row, "Instancia");

          row++;
        }
        int row2 = 0;
        for (Ea0112 o : linhaSelecionada.getEa0112s()) {
          if (o == null)
            continue;

          sprEa0112s.addRow();
          sprEa0112s.setValueAt(o.getEa0112num(), row2, "Série");
          sprEa0112s.setValueAt(o.getEa0112cano(), row2, "Série do Cano");
          sprEa0112s.setValueAt(o.getEa0112uso(), row2, "Tipo de Uso");
          sprEa0112s.setValueAt(o.getEa0112descr(), row2, "Descrição");
          sprEa0112s.setValueAt(o, row2, "Instancia");

          row2++;
        }
        int row3 = 0;
        for (Ea0113 o : linhaSelecionada.getEa0113s()) {
          if (o == null)
            continue;

          sprEa0113s.addRow();
          sprEa0113s.setValueAt(o.getEa0113chassi(), row3, "Chassi");
          sprEa0113s.setValueAt(o.getEa0113oper(), row3, "Operação");
          sprEa0113s.setValueAt(o.getEa0113cnpj(), row3, "CNPJ Concessionária");
          sprEa0113s.setValueAt(o.getEa0113uf(), row3, "UF");
          sprEa0113s.setValueAt(o.getEa0113chassi(), row3, "Chassi");
          sprEa0113s.setValueAt(o.getEa0113oper(), row3, "Operação");
          sprEa0113s.setValueAt(o.getEa0113cnpj(), row3, "CNPJ Concessionária");
          sprEa0113s.setValueAt(o.getEa0113uf(), row3, "UF");
          sprEa0113s.setValueAt(o.getEa0113cor(), row3, "Cor");
          sprEa0113s.setValueAt(o.getEa0113corden(), row3, "Cód. Cor DENATRAN");
          sprEa0113s.setValueAt(o.getEa0113descrcor(), row3, "Descrição");
          sprEa0113s.setValueAt(o.getEa0113potencia(), row3, "Potência");
          sprEa0113s.setValueAt(o.getEa0113cm3(), row3, "CM3");
          sprEa0113s.setValueAt(o.getEa0113pesoliq(), row3, "Peso Líquido");
          sprEa0113s.setValueAt(o.getEa0113pesobruto(), row3, "Peso Bruto");
          sprEa0113s.setValueAt(o.getEa0113serie(), row3, "Série");
          sprEa0113s.setValueAt(o.getEa0113tipocomb(), row3, "Tipo Comb");
          sprEa0113s.setValueAt(o.getEa0113nummotor(), row3, "Número do motor");
          sprEa0113s.setValueAt(o.getEa0113cmt(), row3, "CMKG");
          sprEa0113s.setValueAt(o.getEa0113dist(), row3, "Dist Eixos");
          sprEa0113s.setValueAt(o.getEa0113renavam(), row3, "Renavam");
          sprEa0113s.setValueAt(o.getEa0113anomod(), row3, "Ano Mod");
          sprEa0113s.setValueAt(o.getEa0113anofab(), row3, "Ano Fab");
          sprEa0113s.setValueAt(o.getEa0113tipopintura(), row3, "Tipo Pintura");
          sprEa0113s.setValueAt(o.getEa0113tipoveic(), row3, "Tipo Veic");
          sprEa0113s.setValueAt(o.getEa0113especveic(), row3, "Espécie");
          sprEa0113s.setValueAt(o.getEa0113vin(), row3, "VIN");
          sprEa0113s.setValueAt(o.getEa0113condveic(), row3, "Condições");
          sprEa0113s.setValueAt(o.getEa0113modelo(), row3, "Modelo");
          sprEa0113s.setValueAt(o.getEa0113lota(), row3, "Lotação Máx");
          sprEa0113s.setValueAt(o.getEa0113restricao(), row3, "Restrição");

          sprEa0113s.setValueAt(o, row3, "Instancia");

          row3++;
        }
        int row4 = 0;
        TreeSet<Ea0114> ea0114sOrdenado = new TreeSet<Ea0114>(new Comparator<Ea0114>() {
          public int compare(Ea0114 arg0, Ea0114 arg1) {
            return arg0.getEa0114seq().compareTo(arg1.getEa0114seq());
          }
        });
        ea0114sOrdenado.addAll(linhaSelecionada.getEa0114s());
        for (Ea0114 o : ea0114sOrdenado) {
          if (o == null)
            continue;

          sprEa0114s.addRow();
          sprEa0114s.setValueAt(o.getEa0114seq(), row4, "Seq");

          Ab20 ab20 = o.getAb20();
          controleEa0114cc.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, row4);

          Ab40 ab40 = o.getAb40();
          controleEa0114nat.setObjetoIdSpread(ab40 != null ? ab40.getAb40id() : null, row4);

          Ab54 ab54 = o.getAb54();
          controleEa0114stat.setObjetoIdSpread(ab54 != null ? ab54.getAb54id() : null, row4);

          Ab19 ab19 = o.getAb19();
          controleEa0114local.setObjetoIdSpread(ab19 != null ? ab19.getAb19id() : null, row4);

          sprEa0114s.setValueAt(o.getEa0114lote(), row4, "Lote");
          sprEa0114s.setValueAt(o.getEa0114serie(), row4, "Série");
          sprEa0114s.setValueAt(o.getEa0114qt(), row4, "Quantidade");
          sprEa0114s.setValueAt(o.getEa0114dtvalid(), row4, "Validade");

          Ab36 ab36 = o.getAb36();
          controleEa0114un.setObjetoIdSpread(ab36 != null ? ab36.getAb36id() : null, row4);

          Ab15 ab15 = o.getAb15();
          controleEa0114tipo.setObjetoIdSpread(ab15 != null ? ab15.getAb15id() : null, row4);

          sprEa0114s.setValueAt(o.getEa0114num(), row4, "Número");

          Ab80 ab80 = o.getAb80();
          controleEa0114ent.setObjetoIdSpread(ab80 != null ? ab80.getAb80id() : null, row4);

          sprEa0114s.setValueAt(o, row4, "Instancia");
          row4++;
        }
        int row5 = 0;
        for (Ea0115 o : linhaSelecionada.getEa0115s()) {
          if (o == null)
            continue;

          sprEa0115s.addRow();
          controleEa0115tipo.setObjetoIdSpread(o.getAb15().getAb15id(), row5);
          controleEa0115ent.setObjetoIdSpread(o.getAb80().getAb80id(), row5);
          sprEa0115s.setValueAt(o.getEa0115num(), row5, "Número");
          sprEa0115s.setValueAt(o.getEa0115qtde(), row5, "Quantidade");
          sprEa0115s.setValueAt(o.getEa0115memo(), row5, "Número Memorando");
          sprEa0115s.setValueAt(o.getEa0115unid(), row5, "Unid");
          sprEa0115s.setValueAt(o, row5, "Instancia");

          row5++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir dados referente ao item do documento.");
    }
  }

  private void sprEa0124sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa01241s.apagarSpread();

      Ea0124 linhaSelecionada = (Ea0124) sprEa0124s.getValueAt( sprEa0124s.getSelectedRow() == -1 ? 0 : sprEa0124s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        int row = 0;
        // Adiciona detalhes da adição, ordenados pela sequência.
        TreeSet<Ea01241> ea01241sOrdenado = new TreeSet<Ea01241>(new Comparator<Ea01241>() {
          public int compare(Ea01241 arg0, Ea01241 arg1) {
            return arg0.getEa01241seq().compareTo(arg1.getEa01241seq());
          }
        });
        ea01241sOrdenado.addAll(linhaSelecionada.getEa01241s());
        for (Ea01241 o : ea01241sOrdenado) {
          if (o == null)
            continue;

          sprEa01241s.addRow();
          sprEa01241s.setValueAt(o.getEa01241num(), row, "Número");
          sprEa01241s.setValueAt(o.getEa01241seq(), row, "Seq");
          sprEa01241s.setValueAt(o.getEa01241codfabr(), row, "Código do Fabricante");
          sprEa01241s.setValueAt(o.getEa01241desc(), row, "Desconto do Item");

          sprEa01241s.setValueAt(o, row, "Instancia");
          row++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir adições da importação.");
    }
  }

  private void sprEa015sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa0151s.apagarSpread();

      Ea015 linhaSelecionada = (Ea015) sprEa015s.getValueAt( sprEa015s.getSelectedRow() == -1 ? 0 : sprEa015s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        // Adiciona as naturezas.
        int row = 0;
        for (Ea0151 o : linhaSelecionada.getEa0151s()) {
          if (o == null)
            continue;

          sprEa0151s.addRow();
          Ab40 ab40 = o.getAb40();
          sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40codigo(), row, "Código");
          sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40nome(),    row, "Nome");
          sprEa0151s.setValueAt(o.getEa0151valor(),  row, "Valor");

          row++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir naturezas.");
    }
  }

  private void sprEa03sMouseClicked(MouseEvent event) {
    try {
      sprEa031s.apagarSpread();

      Ea03 linhaSelecionada = (Ea03) sprEa03s.getValueAt( sprEa03s.getSelectedRow() == -1 ? 0 : sprEa03s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        int row = 0;
        for (Ea031 o : linhaSelecionada.getEa031s()) {
          if (o == null)
            continue;

          sprEa031s.addRow();
          Ab20 ab20 = o.getAb20();
          controleEa031cc.setObjetoIdSpread(ab20.getAb20id(), row);
          sprEa031s.setValueAt(o.getEa031valor(), row, "Valor");

          sprEa031s.setValueAt(o, row, "Instancia");
          row++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir rateio da contabilização.");
    }
  }

  private void sprEa04sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa041s.apagarSpread();
      sprEa042s.apagarSpread();

      Ea04 linhaSelecionada = (Ea04) sprEa04s.getValueAt( sprEa04s.getSelectedRow() == -1 ? 0 : sprEa04s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null && linhaSelecionada.getEa041s() != null && linhaSelecionada.getEa041s().size() > 0) {
        int row = 0;
        // Adiciona detalhes da ocorrência.
        TreeSet<Ea041> ea041sOrdenado = new TreeSet<Ea041>(new Comparator<Ea041>() {
          public int compare(Ea041 arg0, Ea041 arg1) {
            return arg0.getEa041seq().compareTo(arg1.getEa041seq());
          }
        });
        ea041sOrdenado.addAll(linhaSelecionada.getEa041s());
        for (Ea041 o : ea041sOrdenado) {
          if (o == null)
            continue;

          sprEa041s.addRow();
          sprEa041s.setValueAt(o.getEa041seq(), row, "Seq.");
          sprEa041s.setValueAt(o.getEa041origem(), row, "Origem");
          sprEa041s.setValueAt(o.getEa041txicms(), row, "Tx ICMS");
          sprEa041s.setValueAt(o.getEa041vlrcontabil(), row, "Vlr Contábil");
          sprEa041s.setValueAt(o.getEa041qt(), row, "Quantidade");
          sprEa041s.setValueAt(o.getEa041valor(), row, "Valor");
          sprEa041s.setValueAt(o.getEa041desconto(), row, "Desconto");
          sprEa041s.setValueAt(o.getEa041bcicms(), row, "BC ICMS");
          sprEa041s.setValueAt(o.getEa041icms(), row, "ICMS");
          sprEa041s.setValueAt(o.getEa041isentasicms(), row, "Isentas ICMS");
          sprEa041s.setValueAt(o.getEa041outrasicms(), row, "Outras ICMS");
          sprEa041s.setValueAt(o.getEa041bcipi(), row, "BC IPI");
          sprEa041s.setValueAt(o.getEa041ipi(), row, "IPI");
          sprEa041s.setValueAt(o.getEa041isentasipi(), row, "Isentas IPI");
          sprEa041s.setValueAt(o.getEa041outrasipi(), row, "Outras IPI");
          sprEa041s.setValueAt(o.getEa041vlrgia(), row, "Vlr Gia");
          sprEa041s.setValueAt(o.getEa041bcicmsst(), row, "BC ICMS ST");
          sprEa041s.setValueAt(o.getEa041txicmsst(), row, "Tx ICMS ST");
          sprEa041s.setValueAt(o.getEa041icmsst(), row, "ICMS ST");
          sprEa041s.setValueAt(o.getEa041item991(), row, "Frete");
          sprEa041s.setValueAt(o.getEa041item992(), row, "Seguro");
          sprEa041s.setValueAt(o.getEa041item993(), row, "PIS/COFINS");
          sprEa041s.setValueAt(o.getEa041item997(), row, "Complem Valor/ICMS");
          sprEa041s.setValueAt(o.getEa041item998(), row, "Serviços Não Tributados");
          sprEa041s.setValueAt(o.getEa041item999(), row, "Outras Despesas");
          sprEa041s.setValueAt(o.getEa041icmsstcomp(), row, "ICMS ST Comp");
          sprEa041s.setValueAt(o.getEa041bcicmsstrem(), row, "BC ICMS ST Remessa");
          sprEa041s.setValueAt(o.getEa041icmsstrem(), row, "ICMS ST Remessa");
          sprEa041s.setValueAt(o.getEa041vlrdipamb(), row, "Valor Dipam B");

          sprEa041s.setValueAt(o, row, "Instancia");
          row++;
        }
        int rowEa042 = 0;
        TreeSet<Ea042> ea042sOrdenado = new TreeSet<Ea042>(new Comparator<Ea042>() {
          public int compare(Ea042 arg0, Ea042 arg1) {
            return arg0.getAb11().getAb11codigo().compareTo(arg1.getAb11().getAb11codigo());
          }
        });
        ea042sOrdenado.addAll(linhaSelecionada.getEa042s());
        for (Ea042 o : ea042sOrdenado) {
          if (o == null)
            continue;

          sprEa042s.addRow();
          controleEa042subitem.setObjetoIdSpread( o.getAb11() == null ? null : o.getAb11().getAb11id() , rowEa042);
          sprEa042s.setValueAt(o.getEa042valor(), rowEa042, "Valor");

          sprEa042s.setValueAt(o, rowEa042, "Instancia");
          rowEa042++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir itens e ocorrências do documento fiscal.");
    }
  }
}
